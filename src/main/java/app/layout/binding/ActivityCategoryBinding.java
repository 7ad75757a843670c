/*
 * Inflates the category layout and keeps typed references to its root, list and toolbar. The tools
 * container and first-level row are looked up only to be passed to the constructor.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the root layout with its list and toolbar. The references are final and set once.
 */
public final class ActivityCategoryBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @NonNull RecyclerView recyclerView, Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbarLayout;
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_category, null, false);
        // The list is found under the id rv, not recyclerView. The cast to ConstraintLayout throws
        // if the layout's root is any other view type.
        return new ActivityCategoryBinding((ConstraintLayout) root, root.findViewById(R.id.clToolsContainer),
            root.findViewById(R.id.llFirstLevel), root.findViewById(R.id.rv), root.findViewById(R.id.toolbar));
    }
}
