package app.layout.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the tools area: its root, two frame containers, four rows and a sticker view.
 */
public final class ContainerToolsBinding {
    public final ConstraintLayout root;

    public final FrameLayout container;

    public final FrameLayout grid;

    public final LinearLayoutCompat llFirst;

    public final LinearLayoutCompat llFour;

    public final LinearLayoutCompat llSix;

    public final LinearLayoutCompat llThird;

    public final StickerView mStickerView;

    /**
     * container and secondContainer share a type, as do the five row arguments. All are matched
     * only by position.
     */
    public ContainerToolsBinding(@NonNull ConstraintLayout rootView,
        @NonNull FrameLayout container, @NonNull FrameLayout secondContainer,
        @NonNull LinearLayoutCompat llContainer,
        @NonNull LinearLayoutCompat llFirst, @NonNull LinearLayoutCompat llFour,
        @NonNull LinearLayoutCompat llSix, @NonNull LinearLayoutCompat llThird,
        @NonNull StickerView stickerView) {
        this.root = rootView;
        this.container = container;
        this.grid = secondContainer;
        this.llFirst = llFirst;
        this.llFour = llFour;
        this.llSix = llSix;
        this.llThird = llThird;
        this.mStickerView = stickerView;
    }

    public static ContainerToolsBinding bind(View root) {
        return new ContainerToolsBinding((ConstraintLayout) root, root.findViewById(R.id.bgSticker),
            root.findViewById(R.id.grid), root.findViewById(R.id.llContainer),
            root.findViewById(R.id.lnBackground), root.findViewById(R.id.lnLogo),
            root.findViewById(R.id.lnStroke), root.findViewById(R.id.lnText),
            root.findViewById(R.id.mStickerView));
    }
}
