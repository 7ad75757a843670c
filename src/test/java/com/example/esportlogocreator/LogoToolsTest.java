/*
 * Opens a new project from the first template and uses each tool of the Logo tab on the image
 * sticker: colour adjustment, nudging, rotation, scaling, flips and bringing to front. The text
 * sticker's matrix is captured first and compared at the end, so no tool may touch it. While the
 * Logo tab is open the border sticker's alpha is 0, and after it closes it is back to 255. Finally
 * the activity is recreated with sheets open to check that the stickers survive and the sheets do
 * not.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.widget.SeekBar;

import app.sticker.FilteredImageSticker;
import app.sticker.TextSticker;
import app.ui.sticker.sheet.ColorAdjustSheet;
import app.ui.sticker.sheet.MoveStickerSheet;
import app.ui.sticker.sheet.RotateStickerSheet;
import app.ui.sticker.sheet.ScaleStickerSheet;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import editor.sticker.sheet.LogoSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Each tool of the Logo tab acts on the image sticker alone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoToolsTest {

    @Test
    public void logoToolsChangeTheImageSticker() {
        ActivityController<WorkspaceActivity> controller = WorkspaceActivityTest.open(Logos.template(), true);
        WorkspaceActivity activity = controller.get();
        StickerView view = WorkspaceActivityTest.stickerView(activity);
        FilteredImageSticker image = view.getDataDrawable();
        TextSticker text = view.getDataText();
        // A snapshot of the text's matrix values, compared at the end to prove the tools left the
        // text alone.
        float[] textBefore = WorkspaceActivityTest.values(text);

        activity.findViewById(R.id.lnLogo).performClick();
        LogoSheet logo = Sheets.shown(activity, LogoSheet.class);
        assertEquals(0, view.borderSticker.drawable.getAlpha());

        // Setting filters before opening the sheet checks that the sheet starts from the sticker's
        // current values, not from zero.
        image.applyFilters(40, 10, 20, 30);
        ColorAdjustSheet colors = Sheets.tap(activity, logo, R.id.colorFilter, ColorAdjustSheet.class);
        StartPointSeekBar brightness = colors.requireView().findViewById(R.id.spBrightness);
        assertEquals(10, ((StartPointSeekBar) colors.requireView().findViewById(R.id.spBrightness)).getNormalizedThumbValue(), 0.01);
        Sheets.slide(brightness, 50);
        // Only brightness follows the slider; hue, saturation and contrast keep the 40, 20 and 30
        // set above.
        assertEquals((int) brightness.getNormalizedThumbValue(), image.brightness);
        assertNotEquals(10, image.brightness);
        assertEquals(40, image.hue);
        assertEquals(20, image.saturation);
        assertEquals(30, image.contrast);
        colors.dismiss();

        float[] before = WorkspaceActivityTest.values(image);
        MoveStickerSheet move = Sheets.tap(activity, logo, R.id.moveSticker, MoveStickerSheet.class);
        Sheets.tap(move, R.id.moveRight);
        Sheets.tap(move, R.id.moveDown);
        // One tap on each arrow shifts the translation by 20 pixels along its axis.
        assertEquals(before[Matrix.MTRANS_X] + 20, WorkspaceActivityTest.values(image)[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] + 20, WorkspaceActivityTest.values(image)[Matrix.MTRANS_Y], 0.01);
        move.dismiss();

        RotateStickerSheet rotate = Sheets.tap(activity, logo, R.id.rotateSticker, RotateStickerSheet.class);
        StartPointSeekBar angle = rotate.requireView().findViewById(R.id.spRotate);
        Sheets.slide(angle, 45);
        assertEquals((int) angle.getNormalizedThumbValue(), image.angle);
        // The slide is approximate, so the angle is only checked as past 30; a non-zero skew entry
        // shows the matrix itself was rotated.
        assertTrue(image.angle > 30);
        assertNotEquals(0, WorkspaceActivityTest.values(image)[Matrix.MSKEW_X], 0.0001);
        rotate.dismiss();

        ScaleStickerSheet scale = Sheets.tap(activity, logo, R.id.scaleSticker, ScaleStickerSheet.class);
        ((SeekBar) scale.requireView().findViewById(R.id.spScale)).setProgress(150);
        // Progress 150 gives scale 1.5, so the factor is the progress over 100.
        assertEquals(1.5, image.scaleFactor, 0.0001);
        scale.dismiss();

        Sheets.tap(logo, R.id.flipHorizontal);
        assertTrue(image.horizontallyFlipped);
        Sheets.tap(logo, R.id.flipVertical);
        assertTrue(image.verticallyFlipped);
        Sheets.tap(logo, R.id.toFront);
        // Bringing to front moves the image to the end of the sticker list.
        assertEquals(image, view.stickers.get(view.stickers.size() - 1));

        assertArrayEquals(textBefore, WorkspaceActivityTest.values(text), 0.0001f);
        logo.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(255, view.borderSticker.drawable.getAlpha());

        // Turned with sheets open, the editor comes back with its stickers and without the sheets.
        activity.findViewById(R.id.lnLogo).performClick();
        logo = Sheets.shown(activity, LogoSheet.class);
        Sheets.tap(activity, logo, R.id.colorFilter, ColorAdjustSheet.class);
        Sheets.tap(activity, logo, R.id.moveSticker, MoveStickerSheet.class);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no fragment is restored, while all three stickers are.
        assertEquals(0, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals(3, WorkspaceActivityTest.stickerView(controller.get()).stickers.size());
    }
}
