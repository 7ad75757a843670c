package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds six text views of the layout under their own names. The references are final and set once.
 */
public final class ActivityMenuBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView tvAppVersion;

    public final AppCompatTextView tvExit;

    public final AppCompatTextView tvHelp;

    public final AppCompatTextView tvNewProject;

    public final AppCompatTextView tvPrivacy;

    public final AppCompatTextView tvShowProject;

    /**
     * Arguments are matched by position, in the alphabetical order of the view ids, and every view
     * has the same type, so a swap still compiles. The title is looked up but not kept.
     */
    public ActivityMenuBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvAppVersion,
        @NonNull AppCompatTextView tvExit, @NonNull AppCompatTextView tvHelp,
        @NonNull AppCompatTextView tvNewProject, @NonNull AppCompatTextView tvPrivacy,
        @NonNull AppCompatTextView tvShowProject) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
        this.tvExit = tvExit;
        this.tvHelp = tvHelp;
        this.tvNewProject = tvNewProject;
        this.tvPrivacy = tvPrivacy;
        this.tvShowProject = tvShowProject;
    }
}
