package app.layout.binding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the root layout with its progress bar, list and toolbar, so callers reach them without
 * lookups. Each field is set once here.
 */
public final class ToolbarRecyclerBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbarLayout;

    public ToolbarRecyclerBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @androidx.annotation.NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView, Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
