/*
 * Saves two projects through the repository, opens the project list and waits for both rows, then
 * checks that tapping a row reopens it in the workspace as an existing project. Deletion goes
 * through a confirmation dialog: No keeps both projects, Yes removes the first, and the list, its
 * adapter and the activity's projects must all shrink to the remaining one.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.LogoModel;
import app.repository.AppRepository;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Saved projects listed as previews, reopened for editing, and deleted only after Yes. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectActivityTest {

    /**
     * Taps the delete icon of the given row, answers the confirmation dialog with the given button
     * and idles so the work posted by that answer runs.
     */
    private static void delete(RecyclerView list, int position, int button) {
        list.getChildAt(position).findViewById(R.id.ivDelete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsReopensAndDeletesProjects() {
        AppRepository repository = Logos.component().getRepository();
        LogoModel first = Logos.project(1, "ONE", 0xFFFFFFFF, 0xFF000000);
        // Projects are saved before the activity starts, so its first load must pick them up.
        repository.saveLogo(first);
        repository.saveLogo(Logos.project(2, "TWO", 0xFF00FF00, 0xFF0000FF));

        MyProjectActivity activity = Robolectric.buildActivity(MyProjectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list fills only after the repository's background read, so the test idles until two
        // rows exist or 200 tries pass.
        Logos.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2, 200);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivDelete).getVisibility());

        list.getChildAt(0).performClick();
        Intent reopen = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkspaceActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals(first, reopen.getParcelableExtra("DATA"));
        // The default passed here is true, so false must come from the extra itself.
        assertFalse(reopen.getBooleanExtra("IS_NEW", true));

        delete(list, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, Logos.saved(saved -> saved.size() == 2).size());

        delete(list, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, Logos.saved(saved -> saved.size() == 1).size());
        Logos.idleUntil(() -> list.getChildCount() == 1, 200);
        assertEquals(1, list.getAdapter().getItemCount());
        // Project 1 was the first row and is the one removed, leaving project 2.
        assertEquals(2, activity.projects.get(0).logoId);
    }
}
