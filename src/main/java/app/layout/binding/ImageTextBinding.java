package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds an image beside a text. The field named drawable is an image view, not a Drawable.
 */
public final class ImageTextBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView drawable;

    public final AppCompatTextView text;

    public ImageTextBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView drawable, @NonNull AppCompatTextView text) {
        this.root = rootView;
        this.drawable = drawable;
        this.text = text;
    }
}
