package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the move controls: down, left, right and up buttons, a seek bar for the step and its
 * label.
 */
public final class MoveControlsBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView moveDown;

    public final AppCompatImageView moveLeft;

    public final AppCompatImageView moveRight;

    public final AppCompatImageView moveUp;

    public final AppCompatSeekBar spMove;

    public final AppCompatTextView tvMove;

    /**
     * The four image views share a type and are matched only by position. Passing down and up
     * swapped compiles silently.
     */
    public MoveControlsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView, @NonNull AppCompatImageView moveDown,
        @NonNull AppCompatImageView moveLeft,
        @NonNull AppCompatImageView moveRight,
        @NonNull AppCompatImageView moveUp,
        @NonNull AppCompatSeekBar spMove, @NonNull AppCompatTextView tvMove) {
        this.rootView = rootView;
        this.moveDown = moveDown;
        this.moveLeft = moveLeft;
        this.moveRight = moveRight;
        this.moveUp = moveUp;
        this.spMove = spMove;
        this.tvMove = tvMove;
    }
}
