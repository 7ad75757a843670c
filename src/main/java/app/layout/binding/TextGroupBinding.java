package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds six text views of the layout under their own names. The references are final and set once.
 */
public final class TextGroupBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textSeven;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwo;

    /**
     * Arguments are matched by position. The parameter order is alphabetical and differs from the
     * field order, and every view has the same type, so a swap still compiles.
     */
    public TextGroupBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView textFive, @NonNull AppCompatTextView textFour,
        @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textSeven,
        @NonNull AppCompatTextView textSix, @NonNull AppCompatTextView textThree,
        @NonNull AppCompatTextView textTwo) {
        this.rootView = rootView;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textSeven = textSeven;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }
}
