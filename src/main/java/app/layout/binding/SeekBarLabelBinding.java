/*
 * Holds a constraint root, a seek bar and a label text view. The constructor takes root, title
 * view, seek bar and label in that order, so the two text arguments are distinguished only by
 * position.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SeekBarLabelBinding {
    public final ConstraintLayout rootView;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView labelView;

    public SeekBarLabelBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatSeekBar seekBar,
        @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.labelView = labelView;
    }
}
