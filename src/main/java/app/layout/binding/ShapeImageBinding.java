/*
 * Holds a frame root and a shapeable image view; the constructor's second argument, named
 * drawable, is that image view and is stored in shapeImageView.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding {
    public final FrameLayout rootView;

    public final ShapeableImageView shapeImageView;

    public ShapeImageBinding(@NonNull FrameLayout rootView,
        @NonNull ShapeableImageView drawable) {
        this.rootView = rootView;
        this.shapeImageView = drawable;
    }
}
