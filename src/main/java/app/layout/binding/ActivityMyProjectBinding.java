/*
 * Inflates the my-project layout and gives a screen direct, typed access to its root, progress
 * bar, list and toolbar. The two container views it looks up are not kept.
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
 * Holds the root layout with its progress bar, list and toolbar. Each field is set once in the
 * constructor.
 */
public final class ActivityMyProjectBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ActivityMyProjectBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @androidx.annotation.NonNull ProgressBar progressBar,
        @NonNull RecyclerView recyclerView, Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayout;
    }

    public static ActivityMyProjectBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached anywhere until the caller sets
        // it as content.
        View root = inflater.inflate(R.layout.activity_my_project, null, false);
        // Each findViewById result is cast to its parameter's type at this call. A view of another
        // class under one of these ids throws ClassCastException here rather than later.
        return new ActivityMyProjectBinding((ConstraintLayout) root, root.findViewById(R.id.clToolsContainer),
            root.findViewById(R.id.llFirstLevel), root.findViewById(R.id.progressBar),
            root.findViewById(R.id.recyclerView), root.findViewById(R.id.toolbar));
    }
}
