/*
 * Inflates the preview layout and keeps typed references to eight of its views, among them the
 * sticker canvas and the frame behind it, the download and share buttons, and the progress bar.
 * The tools container and first-level row are looked up but not stored.
 */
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
 * Holds the preview screen's views: the background frame, the download and share buttons, the
 * sticker view, the main layout, the progress bar and the toolbar.
 */
public final class ActivityPreviewProjectBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout bgSticker;

    public final AppCompatImageView ivDownload;

    public final AppCompatImageView ivShare;

    public final StickerView mStickerView;

    public final ConstraintLayout mainLayout;

    public final ProgressBar pb;

    public final Toolbar toolbar;

    /**
     * toolbar may be null. ivDownload and ivShare share a type and are matched only by position, so
     * passing them swapped compiles silently.
     */
    public ActivityPreviewProjectBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @NonNull FrameLayout bgSticker, @NonNull AppCompatImageView ivDownload,
        @NonNull AppCompatImageView ivShare, @NonNull StickerView mStickerView,
        @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pb,
        Toolbar toolbar) {
        this.rootView = rootView;
        this.bgSticker = bgSticker;
        this.ivDownload = ivDownload;
        this.ivShare = ivShare;
        this.mStickerView = mStickerView;
        // mainLayout is a ConstraintLayout inside the layout, separate from rootView, which is the
        // inflated root itself.
        this.mainLayout = mainLayout;
        this.pb = pb;
        this.toolbar = toolbar;
    }

    /**
     * Each call inflates a new, detached view tree and returns a new binding for it.
     */
    public static ActivityPreviewProjectBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_preview_project, null, false);
        // The lookups follow the constructor's parameter order. Adding a view means adding its
        // lookup here at the same position as its parameter there.
        return new ActivityPreviewProjectBinding((ConstraintLayout) root, root.findViewById(R.id.clToolsContainer),
            root.findViewById(R.id.llFirstLevel), root.findViewById(R.id.bgSticker),
            root.findViewById(R.id.ivDownload), root.findViewById(R.id.ivShare),
            root.findViewById(R.id.mStickerView), root.findViewById(R.id.mainLayout),
            root.findViewById(R.id.pb), root.findViewById(R.id.toolbar));
    }
}
