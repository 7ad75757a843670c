/*
 * Drives the workspace's Background and Stroke sheets as a user would, then saves and reads the
 * project back through the repository. Picking a palette colour must reach both the sticker view
 * and the background view. Dragging the stroke width and picking a border colour must replace the
 * border sticker rather than add a second one, and the save must persist all three values.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import app.model.LogoModel;
import app.sticker.BorderedImageSticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import editor.picker.ColorAdapter;
import editor.sticker.sheet.BackgroundColorSheet;
import editor.sticker.sheet.StrokeSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** The Background tab sets the logo's background, the Stroke tab its border. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundStrokeTest {

    /** Drags the seek bar's thumb from its start to the given progress, as a finger does. */
    private static void drag(SeekBar bar, int progress) {
        float y = bar.getHeight() / 2f;
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // The thumb's target x is the left padding plus the same fraction of the track as progress
        // is of max: with a 500-pixel bar, 20-pixel paddings and max 100, progress 20 lands at 20
        // + 460 × 0.2 = 112.
        float to = bar.getPaddingLeft() + track * progress / bar.getMax();
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, y, 0));
        // Idling runs whatever the seek bar's listeners posted, so callers see the updated state
        // at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backgroundAndBorderTakeThePickedValues() {
        WorkspaceActivity activity = WorkspaceActivityTest.open(Logos.template(), true).get();
        StickerView view = WorkspaceActivityTest.stickerView(activity);

        activity.findViewById(R.id.lnBackground).performClick();
        BackgroundColorSheet background = Sheets.shown(activity, BackgroundColorSheet.class);
        List<Integer> colors = background.colors;
        assertEquals(Color.WHITE, (int) colors.get(1));
        assertEquals(Color.BLACK, (int) colors.get(2));
        // White sits at index 1 and black at 2, so index 3 is taken as the first colour after
        // them.
        int paletteColor = colors.get(3);
        Sheets.pick(background, R.id.rvBackgroundColor, 3);
        assertEquals(paletteColor, view.getBackgroundStickerColor());
        // The colour must land in both places: the view's stored background colour and the
        // ColorDrawable behind the background view.
        assertEquals(paletteColor, ((ColorDrawable) activity.findViewById(R.id.bgSticker).getBackground()).getColor());
        background.dismiss();

        activity.findViewById(R.id.lnStroke).performClick();
        StrokeSheet stroke = Sheets.shown(activity, StrokeSheet.class);
        BorderedImageSticker before = view.borderSticker;
        drag(stroke.requireView().findViewById(R.id.spStrokeStickerSize), 20);
        int width = stroke.strokeSize;
        // A drag lands on a whole pixel, so the width is allowed to be two either side of 20.
        assertEquals(20, width, 2);
        ColorAdapter borderColors = (ColorAdapter) ((androidx.recyclerview.widget.RecyclerView)
                stroke.requireView().findViewById(R.id.rvStrokeStickerColor)).getAdapter();
        int borderColor = borderColors.items.get(0);
        Sheets.pick(stroke, R.id.rvStrokeStickerColor, 0);
        // Changing the border builds a new sticker; the count below shows the old one was
        // replaced, not kept beside it.
        assertNotSame(before, view.borderSticker);
        assertEquals(width, view.borderSticker.borderWidth);
        assertEquals(borderColor, view.borderSticker.borderColor);
        assertEquals(1, view.stickers.stream().filter(s -> s instanceof BorderedImageSticker).count());
        stroke.dismiss();

        assertEquals(true, shadowOf(activity).clickMenuItem(R.id.save));
        // Saving finishes off the main thread, so the read waits until exactly one project is
        // stored.
        List<LogoModel> saved = Logos.saved(list -> list.size() == 1);
        assertEquals(paletteColor, saved.get(0).background);
        assertEquals(borderColor, saved.get(0).strokeModel.strokeColor);
        assertEquals(width, saved.get(0).strokeModel.strokeSize, 0.001);
    }
}
