/*
 * Has the same fields and constructor order as RecyclerSeekBarBinding: root, title, recycler, seek
 * bar, label. Because the title and label arguments share a type, swapping them still compiles and
 * binds the wrong view.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSeekBarLabelBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final AppCompatSeekBar seekBar;

    public final AppCompatTextView labelView;

    public RecyclerSeekBarLabelBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatSeekBar seekBar,
        @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.labelView = labelView;
    }
}
