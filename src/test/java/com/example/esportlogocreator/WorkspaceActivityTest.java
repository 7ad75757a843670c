/*
 * Starts the editor with a template and checks the initial canvas, including the three stickers
 * and the drawn grid lines. It drags the text, dumps the layer data to standard output and saves.
 * Saving opens the preview and stores one project. The saved model is then reopened as an existing
 * project: a drag followed by Back must rewrite that one row. The helpers here are shared with
 * TextToolsTest.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.grid.view.GridBackgroundView;
import app.model.LogoModel;
import app.sticker.BorderedImageSticker;
import app.sticker.Sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.preview.PreviewProjectActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

/** The editor draws a logo, drags a sticker and saves the project. */
@RunWith(RobolectricTestRunner.class)
public class WorkspaceActivityTest {

    /**
     * isNew false marks the logo as an existing project, which this test later relies on to update
     * a row instead of adding one.
     */
    static ActivityController<WorkspaceActivity> open(LogoModel logo, boolean isNew) {
        Intent intent = new Intent().putExtra("DATA", logo).putExtra("IS_NEW", isNew);
        // setup() drives the activity to resumed, and the looper idle that follows lets posted
        // layout and sticker loading finish.
        ActivityController<WorkspaceActivity> controller = Robolectric.buildActivity(WorkspaceActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static StickerView stickerView(WorkspaceActivity activity) {
        return activity.findViewById(R.id.mStickerView);
    }

    /**
     * Returns the nine matrix values, indexed by constants such as Matrix.MTRANS_X.
     */
    static float[] values(Sticker sticker) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values;
    }

    static void drag(StickerView view, Sticker sticker, float dx, float dy) {
        // The sticker's local centre, mapped through its matrix, gives the view coordinate where
        // the drag starts, so the touch lands on that sticker.
        float[] center = {sticker.getWidth() / 2f, sticker.getHeight() / 2f};
        sticker.matrix.mapPoints(center);
        long t = SystemClock.uptimeMillis();
        // The events go through dispatchTouchEvent, so they take the same route as real touches.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, center[0], center[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, center[0] + dx, center[1] + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, center[0] + dx, center[1] + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawsDragsAndSavesTheLogo() {
        LogoModel template = Logos.template();
        WorkspaceActivity activity = open(template, true).get();
        StickerView view = stickerView(activity);

        assertEquals(3, view.stickers.size());
        assertTrue(view.stickers.get(0) instanceof BorderedImageSticker);
        // The grid shows while editing, its thin lines at least a pixel wide.
        ViewGroup grid = activity.findViewById(R.id.grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The line-drawing view is the grid's last child. Drawing it once into a bitmap of its
        // size makes it set its line bounds.
        GridBackgroundView lines = (GridBackgroundView) grid.getChildAt(grid.getChildCount() - 1);
        lines.draw(new Canvas(Bitmap.createBitmap(lines.getWidth(), lines.getHeight(), Bitmap.Config.ARGB_8888)));
        // A height of exactly 1 shows that a thin line is not rounded down to zero pixels.
        assertEquals(1, lines.horizontalLine.getBounds().height());
        Sticker image = view.getDataDrawable();
        Sticker text = view.getDataText();
        float[] imageBefore = values(image);
        float[] textBefore = values(text);

        drag(view, text, 30, 20);
        // A 30 by 20 drag moves the text's translation by the same amounts, while the image's
        // translation stays the same.
        assertEquals(textBefore[Matrix.MTRANS_X] + 30, values(text)[Matrix.MTRANS_X], 0.01);
        assertEquals(textBefore[Matrix.MTRANS_Y] + 20, values(text)[Matrix.MTRANS_Y], 0.01);
        assertEquals(imageBefore[Matrix.MTRANS_X], values(image)[Matrix.MTRANS_X], 0.01);
        assertEquals(3, view.stickers.size());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is redirected to a buffer with autoflush, so the layer action's JSON
        // printout can be searched.
        System.setOut(new PrintStream(printed, true));
        try {
            assertTrue(shadowOf(activity).clickMenuItem(R.id.layer));
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Restored in finally, so a failed click does not leave System.out redirected for
            // later tests.
            System.setOut(out);
        }
        // The buffer is passed as the failure message, so a mismatch shows everything that was
        // printed.
        assertTrue(printed.toString(), printed.toString().contains("\"logo_name\":\"esport_shield.png\""));
        assertTrue(printed.toString().contains("\"t_text\":\"TEAM ALPHA\""));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.save));
        shadowOf(Looper.getMainLooper()).idle();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewProjectActivity.class.getName(), preview.getComponent().getClassName());
        LogoModel edited = preview.getParcelableExtra("DATA");
        // The model handed to the preview already carries the dragged text position.
        assertEquals(textBefore[Matrix.MTRANS_X] + 30, edited.textModel.matrix[Matrix.MTRANS_X], 0.01);
        // The predicate waits for one saved project, which must equal the model sent to the
        // preview.
        List<LogoModel> saved = Logos.saved(list -> list.size() == 1);
        assertEquals(1, saved.size());
        assertEquals(edited, saved.get(0));

        // Reopened as saved, a drag and Back update the project instead of adding one.
        WorkspaceActivity reopened = open(saved.get(0), false).get();
        StickerView reopenedView = stickerView(reopened);
        // Reopening restores the text at its saved position.
        assertEquals(edited.textModel.matrix[Matrix.MTRANS_X], values(reopenedView.getDataText())[Matrix.MTRANS_X], 0.01);
        drag(reopenedView, reopenedView.getDataDrawable(), -10, 0);
        // Back stores the pending drag and finishes the activity.
        reopened.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.isFinishing());
        float movedX = values(reopenedView.getDataDrawable())[Matrix.MTRANS_X];
        // The predicate waits until the stored drawable's X equals the on-screen value, so the
        // assertion does not race the update.
        List<LogoModel> updated = Logos.saved(list -> list.size() == 1 && list.get(0).drawableModel.matrix[Matrix.MTRANS_X] == movedX);
        assertEquals(1, updated.size());
        // Moving the image 10 pixels left lowers the stored translation by 10, and the row count
        // stays at 1.
        assertEquals(edited.drawableModel.matrix[Matrix.MTRANS_X] - 10, updated.get(0).drawableModel.matrix[Matrix.MTRANS_X], 0.01);
    }
}
