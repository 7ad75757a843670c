/*
 * Rebuilds the project grid of MyProjectActivity each time the observed project list changes. It
 * first replaces the contents of activity.projects with the new list. It then builds a new
 * LogoAdapter over that same list, wired to ProjectPressHandler and DeleteRequestHandler, and
 * passes it three widths read from sessionManager. The adapter goes into the binding's
 * RecyclerView with a two-column grid. If sessionManager or binding is still null, it throws
 * UninitializedPropertyAccessException after the project list has already been refilled.
 */
package app.myproject;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;

import app.layout.binding.ActivityMyProjectBinding;
import app.model.LogoModel;
import app.prefs.WidthStore;
import app.ui.addlogo.LogoAdapter;

import androidx.lifecycle.Observer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MyProjectListObserver<T> implements Observer {
    public final MyProjectActivity activity;

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        this.activity.projects.clear();
        List projects = this.activity.projects;
        // Checked only after clear, so a null value leaves projects empty and then throws.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        projects.addAll(list);
        MyProjectActivity myProjectActivity = this.activity;
        // The adapter gets the same list object that was just refilled, not a copy.
        List<LogoModel> currentProjects = myProjectActivity.projects;
        ProjectPressHandler projectPressHandler = new ProjectPressHandler(myProjectActivity);
        DeleteRequestHandler deleteRequestHandler = new DeleteRequestHandler(myProjectActivity);
        // sessionManager is read and null-checked separately for each width.
        WidthStore sessionManager = myProjectActivity.sessionManager;
        if (sessionManager != null) {
            float viewWidth = sessionManager.getViewWidth();
            WidthStore sessionManager2 = myProjectActivity.sessionManager;
            if (sessionManager2 != null) {
                float imageStickerWidth = sessionManager2.getImageStickerWidth();
                WidthStore sessionManager3 = myProjectActivity.sessionManager;
                if (sessionManager3 != null) {
                    // The widths are passed in the order view, image sticker, text sticker.
                    LogoAdapter logoAdapter = new LogoAdapter(currentProjects, projectPressHandler, deleteRequestHandler, false, viewWidth, imageStickerWidth, sessionManager3.getTextStickerWidth());
                    ActivityMyProjectBinding binding = myProjectActivity.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.recyclerView;
                        // Span count 2 lays the projects out two per row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        // Every emission installs a fresh layout manager and adapter, replacing
                        // the previous ones.
                        recyclerView.setAdapter(logoAdapter);
                        return;
                    }
                    // throwUninitializedPropertyAccessException always throws, and the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
        throw null;
    }

    public MyProjectListObserver(MyProjectActivity myProjectActivity) {
        this.activity = myProjectActivity;
    }
}
