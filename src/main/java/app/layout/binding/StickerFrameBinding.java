package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;

/**
 * Holds a background frame, a delete icon and a sticker view. The references are final and set
 * once.
 */
public final class StickerFrameBinding {
    public final ConstraintLayout root;

    public final FrameLayout fBackground;

    public final AppCompatImageView ivDelete;

    public final StickerView stickerView;

    public StickerFrameBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout fBackground, @NonNull AppCompatImageView ivDelete,
        @NonNull StickerView stickerView) {
        this.root = rootView;
        this.fBackground = fBackground;
        this.ivDelete = ivDelete;
        this.stickerView = stickerView;
    }
}
