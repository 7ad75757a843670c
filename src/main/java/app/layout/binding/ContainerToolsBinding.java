/*
 * Wraps the tools layout's child views in final fields. bind looks up each child by id under the
 * given root and passes them to the constructor in a fixed order.
 */
package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the tools area: its root, the background and grid frames, four tabs and a sticker view.
 */
public final class ContainerToolsBinding {
    public final ConstraintLayout root;

    public final FrameLayout bgSticker;

    public final FrameLayout grid;

    public final LinearLayoutCompat lnBackground;

    public final LinearLayoutCompat lnLogo;

    public final LinearLayoutCompat lnStroke;

    public final LinearLayoutCompat lnText;

    public final StickerView mStickerView;

    /**
     * bgSticker and grid share a type, as do the five row arguments. All are matched only by
     * position.
     */
    public ContainerToolsBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout bgSticker, @NonNull FrameLayout grid,
        @NonNull LinearLayoutCompat llContainer,
        @NonNull LinearLayoutCompat lnBackground, @NonNull LinearLayoutCompat lnLogo,
        @NonNull LinearLayoutCompat lnStroke, @NonNull LinearLayoutCompat lnText,
        @NonNull StickerView stickerView) {
        this.root = rootView;
        this.bgSticker = bgSticker;
        this.grid = grid;
        this.lnBackground = lnBackground;
        this.lnLogo = lnLogo;
        this.lnStroke = lnStroke;
        this.lnText = lnText;
        this.mStickerView = stickerView;
    }

    /**
     * The cast throws ClassCastException for any root that is not a ConstraintLayout. findViewById
     * returns null for an id that is not found under root, and the constructor stores that null
     * without any check.
     */
    public static ContainerToolsBinding bind(View root) {
        return new ContainerToolsBinding((ConstraintLayout) root, root.findViewById(R.id.bgSticker),
            root.findViewById(R.id.grid), root.findViewById(R.id.llContainer),
            root.findViewById(R.id.lnBackground), root.findViewById(R.id.lnLogo),
            root.findViewById(R.id.lnStroke), root.findViewById(R.id.lnText),
            root.findViewById(R.id.mStickerView));
    }
}
