package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the root layout with its list and toolbar. The references are final and set once.
 */
public final class RecyclerToolbarBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbarLayout;

    public RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull LinearLayoutCompat llFirstLevel,
        @NonNull RecyclerView recyclerView, Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarLayout = toolbarLayout;
    }
}
