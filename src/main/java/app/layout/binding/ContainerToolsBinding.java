package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;

/**
 * Holds the tools area: two frame containers, four rows and a sticker view. It has no root view
 * field, so a caller needing the root must hold it separately.
 */
public final class ContainerToolsBinding {
    public final FrameLayout container;

    public final FrameLayout secondContainer;

    public final LinearLayoutCompat llFirst;

    public final LinearLayoutCompat llFour;

    public final LinearLayoutCompat llSix;

    public final LinearLayoutCompat llThird;

    public final StickerView stickerView;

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
        this.container = container;
        this.secondContainer = secondContainer;
        this.llFirst = llFirst;
        this.llFour = llFour;
        this.llSix = llSix;
        this.llThird = llThird;
        this.stickerView = stickerView;
    }
}
