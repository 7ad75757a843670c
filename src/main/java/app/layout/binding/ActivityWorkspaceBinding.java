/*
 * Inflates the workspace layout and pairs its coordinator root and toolbar with a nested binding
 * for the tools content, so the editor reaches the inner views through content.
 */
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
public final class ActivityWorkspaceBinding {
    public final CoordinatorLayout rootView;

    public final ContainerToolsBinding content;

    public final Toolbar toolbar;

    public ActivityWorkspaceBinding(@NonNull CoordinatorLayout rootView,
        @NonNull AppBarLayout clToolsContainer, @NonNull ContainerToolsBinding content,
        Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }

    public static ActivityWorkspaceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_workspace, null, false);
        // The view under the id content is handed to ContainerToolsBinding.bind, which builds the
        // nested binding. The app bar lookup is passed but not kept.
        return new ActivityWorkspaceBinding((CoordinatorLayout) root, root.findViewById(R.id.clToolsContainer),
            ContainerToolsBinding.bind(root.findViewById(R.id.content)), root.findViewById(R.id.toolbar));
    }
}
