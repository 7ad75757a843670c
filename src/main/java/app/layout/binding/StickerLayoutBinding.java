package app.layout.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the sticker screen's views: the frame, the base image, the overlay image, the sticker
 * view, the tools layout, the progress bar and the toolbar.
 */
public final class StickerLayoutBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public final AppCompatImageView imageView;

    public final AppCompatImageView overlayImage;

    public final StickerView stickerView;

    public final ConstraintLayout toolsLayout;

    public final ProgressBar progressBar;

    public final Toolbar toolbarLayout;

    /**
     * toolbarLayout may be null. imageView and overlayImage share a type and are matched only by
     * position, so passing them swapped compiles silently.
     */
    public StickerLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageView,
        @NonNull AppCompatImageView overlayImage, @NonNull StickerView stickerView,
        @NonNull ConstraintLayout toolsLayout, @NonNull ProgressBar progressBar,
        Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.overlayImage = overlayImage;
        this.stickerView = stickerView;
        this.toolsLayout = toolsLayout;
        this.progressBar = progressBar;
        this.toolbarLayout = toolbarLayout;
    }
}
