package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the coordinator root, a nested ContainerToolsBinding for the inner tools area, and the
 * toolbar.
 */
public final class CoordinatorBinding {
    public final CoordinatorLayout rootView;

    public final ContainerToolsBinding container;

    public final Toolbar topLayout;

    public CoordinatorBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull ContainerToolsBinding container,
        Toolbar topLayout) {
        this.rootView = rootView;
        this.container = container;
        this.topLayout = topLayout;
    }
}
