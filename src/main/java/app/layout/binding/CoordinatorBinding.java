package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.wedus.esportlogomakeroffline.R;

/**
 * Holds the coordinator root, a nested ContainerToolsBinding for the inner tools area, and the
 * toolbar.
 */
public final class CoordinatorBinding {
    public final CoordinatorLayout rootView;

    public final ContainerToolsBinding content;

    public final Toolbar topLayout;

    public CoordinatorBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull ContainerToolsBinding container,
        Toolbar topLayout) {
        this.rootView = rootView;
        this.content = container;
        this.topLayout = topLayout;
    }

    public static CoordinatorBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_workspace, null, false);
        return new CoordinatorBinding((CoordinatorLayout) root, root.findViewById(R.id.clToolsContainer),
            ContainerToolsBinding.bind(root.findViewById(R.id.content)), root.findViewById(R.id.toolbar));
    }
}
