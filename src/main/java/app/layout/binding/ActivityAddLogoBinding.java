/*
 * Inflates the add-logo layout and keeps typed references to its root, progress bar, list and
 * toolbar, so a screen can set rootView as its content and reach the other three directly. The
 * tools container and first-level row are looked up and passed in but not stored.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the root layout with its progress bar, list and toolbar, so callers reach them without
 * lookups. Each field is set once here.
 */
public final class ActivityAddLogoBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Arguments are matched by position. toolbarLayout has no NonNull mark, so a layout without
     * the toolbar id leaves toolbar null.
     */
    public ActivityAddLogoBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @androidx.annotation.NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView, Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayout;
    }

    public static ActivityAddLogoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, ready to be set
        // as an activity's content view.
        View root = inflater.inflate(R.layout.activity_add_logo, null, false);
        return new ActivityAddLogoBinding((ConstraintLayout) root, root.findViewById(R.id.clToolsContainer),
            root.findViewById(R.id.llFirstLevel), root.findViewById(R.id.progressBar),
            root.findViewById(R.id.recyclerView), root.findViewById(R.id.toolbar));
    }
}
