/*
 * Tests the sticker canvas directly: a plain activity holds a 300 by 300 StickerView, with a
 * 50-pixel red image at (10, 10) and a text sticker at (100, 150). A listener records each
 * callback as a string in events, so tests can compare the exact order of notifications. Drags
 * call onTouchEvent directly, and the flags locked and constrained change how a drag is handled.
 * Other tests cover the flip and move commands and bitmap export.
 */
package com.example.esportlogocreator.core.view.msticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.sticker.BorderedImageSticker;
import app.sticker.FilteredImageSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import app.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The sticker canvas: placing, touching, dragging, flipping, moving and drawing stickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /**
     * Holds the callbacks in the order they arrived. Some tests clear it first, to see only the
     * events of their own actions.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private StickerView view;
    private FilteredImageSticker image;
    private TextSticker text;

    private final StickerListener listener = new StickerListener() {
        @Override
        public void onStickerAdded(Sticker sticker) {
            events.add("added " + sticker.getClass().getSimpleName());
        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            events.add("deleted");
        }

        @Override
        public void onStickerTouched(Sticker sticker) {
            events.add("touched " + sticker.getClass().getSimpleName());
        }

        @Override
        public void onStickerMoved(Sticker sticker, int count) {
            // count is recorded as given, which after each add equals the number of stickers on
            // the view.
            events.add("moved " + sticker.getClass().getSimpleName() + " " + count);
        }

        @Override
        public void onStickerSelected(Sticker sticker) {
            events.add("selected " + sticker.getClass().getSimpleName());
        }
    };

    /**
     * A solid-colour square, so any pixel inside it can be checked against one known colour.
     */
    private static BitmapDrawable square(Activity activity, int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return new BitmapDrawable(activity.getResources(), bitmap);
    }

    private float[] values(Sticker sticker) {
        float[] values = new float[9];
        sticker.matrix.getValues(values);
        return values;
    }

    /**
     * Calls onTouchEvent directly, skipping child dispatch. Only the DOWN event's result is
     * returned, since that shows whether the view took the gesture.
     */
    private boolean drag(float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        boolean handled = view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        return handled;
    }

    @Before
    public void placeStickers() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new StickerView(activity);
        // Fixed 300 by 300 params give the bounds that the constrained drag and createBitmap use.
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 300));
        view.setOnStickerOperationListener(listener);
        image = new FilteredImageSticker(square(activity, 50, Color.RED));
        // The red square then covers 10 to 60 on both axes, so (35, 35) is its centre.
        image.matrix.setTranslate(10, 10);
        text = new TextSticker(activity);
        text.matrix.setTranslate(100, 150);
        view.addSticker(image, 0);
        view.addSticker(text, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addStickerPlacesItAndReportsTheCount() {
        assertEquals(List.of(image, text), view.stickers);
        // Each add reports the sticker first, then a move carrying the new sticker count.
        assertEquals(List.of("added FilteredImageSticker", "moved FilteredImageSticker 1",
                "added TextSticker", "moved TextSticker 2"), events);

        // A new border replaces the one before it, so the view keeps a single border.
        BorderedImageSticker first = new BorderedImageSticker(square(activity, 300, Color.BLUE));
        BorderedImageSticker second = new BorderedImageSticker(square(activity, 300, Color.GREEN));
        view.addSticker(first, 0);
        view.addSticker(second, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The second border takes the first's place at index 0, so the view keeps three stickers.
        assertEquals(List.of(second, image, text), view.stickers);
        assertSame(second, view.borderSticker);
        assertEquals("moved BorderedImageSticker 3", events.get(events.size() - 1));
    }

    @Test
    public void aTouchSelectsTheStickerUnderItAndADragMovesOnlyThatOne() {
        float[] textBefore = values(text);
        events.clear();
        // Starts at (35, 35) inside the image and moves by (20, 5), so its translation goes from
        // (10, 10) to (30, 15).
        assertTrue(drag(35, 35, 20, 5));
        assertSame(image, view.selectedSticker);
        assertEquals(30, values(image)[Matrix.MTRANS_X], 0.01);
        assertEquals(15, values(image)[Matrix.MTRANS_Y], 0.01);
        assertEquals(textBefore[Matrix.MTRANS_X], values(text)[Matrix.MTRANS_X], 0.01);
        // Selection is reported before the touch.
        assertEquals(List.of("selected FilteredImageSticker", "touched FilteredImageSticker"), events);

        // Nothing under the finger: no selection, nothing moves.
        view.selectedSticker = null;
        // (290, 5) lies outside both stickers, so DOWN is not handled and the selection stays
        // null.
        assertFalse(drag(290, 5, 5, 5));
        assertEquals(null, view.selectedSticker);
    }

    @Test
    public void aLockedViewIgnoresDrags() {
        view.locked = true;
        // A locked view does not take DOWN, so the image stays at X 10.
        assertFalse(drag(35, 35, 20, 5));
        assertEquals(10, values(image)[Matrix.MTRANS_X], 0.01);
    }

    @Test
    public void aConstrainedDragKeepsTheCentreInsideTheView() {
        view.constrained = true;
        // A 1000-pixel drag would carry the centre far outside. The constraint stops it at the
        // view's right edge, X 300.
        drag(35, 35, 1000, 0);
        // (25, 25) is the centre of the 50-pixel image in its own coordinates.
        float[] center = {25, 25};
        image.matrix.mapPoints(center);
        assertEquals(300, center[0], 0.01);
    }

    @Test
    public void flipsAndMovesActOnTheSelectedSticker() {
        float[] imageBefore = values(image);
        view.selectTextSticker();
        float[] before = values(text);
        view.flipHorizontally();
        assertTrue(text.horizontallyFlipped);
        // A horizontal flip negates the X scale, mirroring the text in place.
        assertEquals(-before[Matrix.MSCALE_X], values(text)[Matrix.MSCALE_X], 0.01);
        view.flipVertically();
        assertTrue(text.verticallyFlipped);
        assertEquals(-before[Matrix.MSCALE_Y], values(text)[Matrix.MSCALE_Y], 0.01);
        float y = values(text)[Matrix.MTRANS_Y];
        // Moves shift only the translation of the text chosen by selectTextSticker.
        view.moveVertically(15);
        assertEquals(y + 15, values(text)[Matrix.MTRANS_Y], 0.01);
        float x = values(text)[Matrix.MTRANS_X];
        view.moveHorizontally(-7);
        assertEquals(x - 7, values(text)[Matrix.MTRANS_X], 0.01);
        assertEquals(imageBefore[Matrix.MTRANS_X], values(image)[Matrix.MTRANS_X], 0.01);

        // After these commands, getCurrentSticker and selectedSticker report the image, while
        // getLastSticker returns the sticker at the end of the list.
        assertSame(image, view.getCurrentSticker());
        assertSame(image, view.selectedSticker);
        assertSame(text, view.getLastSticker());
    }

    @Test
    public void createBitmapDrawsTheStickersAlone() {
        view.setBackgroundStickerColor(Color.YELLOW);
        // The export is sized to the view, 300 pixels wide.
        Bitmap bitmap = view.createBitmap();
        assertEquals(300, bitmap.getWidth());
        assertEquals(Color.RED, bitmap.getPixel(35, 35));
        // (295, 5) lies outside every sticker and comes out transparent, so the yellow background
        // colour set above is not drawn into the export.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(295, 5));
        Bitmap imageOnly = view.getImageBitmap();
        // getImageBitmap also contains the red image at (35, 35).
        assertEquals(Color.RED, imageOnly.getPixel(35, 35));
    }
}
