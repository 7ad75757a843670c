package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;

/**
 * Holds a frame around an image with a sticker view. The references are final and set once.
 */
public final class StickerFrameBinding {
    public final ConstraintLayout root;

    public final FrameLayout frameImage;

    public final AppCompatImageView image;

    public final StickerView stickerView;

    public StickerFrameBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout frameImage, @NonNull AppCompatImageView image,
        @NonNull StickerView stickerView) {
        this.root = rootView;
        this.frameImage = frameImage;
        this.image = image;
        this.stickerView = stickerView;
    }
}
