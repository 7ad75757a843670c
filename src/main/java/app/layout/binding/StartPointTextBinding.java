/*
 * Keeps a constraint root, a StartPointSeekBar and a label text view. The constructor's order is
 * root, title view, seek bar, label, and because both text views are AppCompatTextView, only their
 * position separates them.
 */
package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

public final class StartPointTextBinding {
    public final ConstraintLayout rootView;

    public final StartPointSeekBar startPointSeekBar;

    public final AppCompatTextView labelView;

    public StartPointTextBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView,
        @NonNull StartPointSeekBar startPointSeekBar,
        @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.startPointSeekBar = startPointSeekBar;
        this.labelView = labelView;
    }
}
