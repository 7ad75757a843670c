/*
 * Stores the constraint root and its image and text views as final fields. The constructor assigns
 * them once, in argument order, with no lookup or validation of its own.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds an image beside a text.
 */
public final class ImageTextBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public final AppCompatTextView text;

    public ImageTextBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.root = rootView;
        this.image = image;
        this.text = text;
    }
}
