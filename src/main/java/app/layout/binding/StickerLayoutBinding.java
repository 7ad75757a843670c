package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.appbar.AppBarLayout;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the sticker screen's views: the frame, the base image, the overlay image, the sticker
 * view, the tools layout, the progress bar and the toolbar.
 */
public final class StickerLayoutBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bgSticker;

    public final AppCompatImageView ivDownload;

    public final AppCompatImageView ivShare;

    public final StickerView mStickerView;

    public final ConstraintLayout mainLayout;

    public final ProgressBar pb;

    public final Toolbar toolbar;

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
        this.bgSticker = frameLayout;
        this.ivDownload = imageView;
        this.ivShare = overlayImage;
        this.mStickerView = stickerView;
        this.mainLayout = toolsLayout;
        this.pb = progressBar;
        this.toolbar = toolbarLayout;
    }

    public static StickerLayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_preview_project, null, false);
        return new StickerLayoutBinding((ConstraintLayout) root, root.findViewById(R.id.clToolsContainer),
            root.findViewById(R.id.llFirstLevel), root.findViewById(R.id.bgSticker),
            root.findViewById(R.id.ivDownload), root.findViewById(R.id.ivShare),
            root.findViewById(R.id.mStickerView), root.findViewById(R.id.mainLayout),
            root.findViewById(R.id.pb), root.findViewById(R.id.toolbar));
    }
}
