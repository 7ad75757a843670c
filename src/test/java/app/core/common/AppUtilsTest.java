/*
 * Checks three parts of the logo's drawing with plain inputs: how placement values are scaled for
 * templates and for saved projects, the band that addStroke draws around a shape, and the colour
 * filter of a filtered image sticker. The filter checks build a one-colour bitmap, draw it through
 * a real sticker and read one pixel back, so the class runs on Robolectric's native graphics.
 */
package app.core.common;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import app.logo.ui.ColorMatrixHelper;
import app.sticker.FilteredImageSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rules the logo's drawing rests on: placement scaling, the border band and the colour filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppUtilsTest {

    @Test
    public void templatesScaleByTheViewWidthAndSavedProjectsByTheRatioOfWidths() {
        // A template gives fractions of the view width.
        assertEquals(80f, AppUtils.scaleTranslation(0.25f, 320f, true, 0f), 0.001f);
        // Template values are multiplied by the view width and divided by the sticker width: 0.5 ×
        // 320 / 100 = 1.6.
        assertEquals(1.6f, AppUtils.scaleImageValue(0.5f, 100f, 320f, true, 0f, 0f), 0.001f);
        // A saved project was placed on another view and sticker width.
        assertEquals(40f, AppUtils.scaleTranslation(80f, 160f, false, 320f), 0.001f);
        // The expected 0.4 is 1.6 × 160/320 × 100/200, the ratio of the two view widths times the
        // ratio of the two sticker widths.
        assertEquals(0.4f, AppUtils.scaleTextValue(1.6f, 200f, 160f, false, 320f, 100f), 0.001f);
        // Nothing saved yet leaves the value as it is.
        assertEquals(80f, AppUtils.scaleTranslation(80f, 160f, false, 0f), 0.001f);
    }

    @Test
    public void addStrokeDrawsABandOfTheWidthAroundTheShape() {
        // A 20×20 blue square fills x and y from 20 to 39, leaving a 20-pixel transparent margin
        // on every side.
        Bitmap shape = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int x = 20; x < 40; x++) {
            for (int y = 20; y < 40; y++) {
                shape.setPixel(x, y, Color.BLUE);
            }
        }
        Bitmap stroke = AppUtils.addStroke(shape, 6f, Color.RED);
        // Column 16 lies 4 pixels left of the square and row 44 lies 5 below its last row, both
        // inside the 6-pixel band; column 10 lies 10 pixels out, beyond it.
        assertEquals(Color.RED, stroke.getPixel(16, 30));
        assertEquals(Color.RED, stroke.getPixel(30, 44));
        assertEquals(Color.TRANSPARENT, stroke.getPixel(10, 30));
        assertEquals(Color.TRANSPARENT, stroke.getPixel(5, 5));
        // At zero width even the square's centre is transparent, so the returned bitmap carries no
        // copy of the shape itself.
        assertEquals(Color.TRANSPARENT, AppUtils.addStroke(shape, 0f, Color.RED).getPixel(30, 30));
    }

    /**
     * Returns the filtered colour of an inner pixel of a solid 4×4 image, drawn through the
     * sticker onto a bitmap of the sticker's own size.
     */
    private static int filtered(int color, int hue, int brightness, int saturation, int contrast) {
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(color);
        FilteredImageSticker sticker = new FilteredImageSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), source));
        sticker.applyFilters(hue, brightness, saturation, contrast);
        Bitmap out = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new android.graphics.Canvas(out));
        return out.getPixel(1, 1);
    }

    @Test
    public void theColourFilterChangesPixelsAsEachAdjustmentSays() {
        int color = Color.rgb(100, 150, 200);
        assertEquals(color, filtered(color, 0, 0, 0, 0));
        // Brightness 50 adds 50 to each channel: 100, 150 and 200 become 150, 200 and 250.
        assertEquals(Color.rgb(150, 200, 250), filtered(color, 0, 50, 0, 0));
        int grey = filtered(color, 0, 0, -100, 0);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        int strong = filtered(Color.rgb(40, 150, 200), 0, 0, 0, 50);
        // Contrast pushes dark channels darker and light ones lighter.
        assertEquals(true, Color.red(strong) < 40 && Color.blue(strong) > 200);
        int red = Color.rgb(200, 40, 40);
        // A hue turn of 180 moves the strong red away from red, so red must end up the weakest
        // channel.
        int turned = filtered(red, 180, 0, 0, 0);
        assertEquals(true, Color.red(turned) < Color.green(turned) && Color.red(turned) < Color.blue(turned));
        // Values beyond the limits are clamped.
        assertEquals(100f, ColorMatrixHelper.clampValue(250f, 100f), 0f);
    }
}
