/*
 * A sticker that draws a drawable through its transform matrix and can recolor it with hue,
 * contrast, brightness and saturation settings. applyFilters stores the four settings, composes
 * one ColorMatrix from them and sets it as the drawable's color filter, so draw needs no extra
 * work; the filter stays until applyFilters runs again.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.logo.ui.ColorMatrixHelper;

public final class FilteredImageSticker extends Sticker {
    public int hue;
    public int brightness;
    public int saturation;
    public int contrast;
    public Drawable drawable;
    public Rect bounds;

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
        if (drawable != null) {
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    /**
     * Returns this so the call can be chained after construction. The four fields are stored even
     * when the drawable is null, and in that case no filter is built.
     */
    public final FilteredImageSticker applyFilters(int hue, int brightness, int saturation, int contrast) {
        this.hue = hue;
        this.brightness = brightness;
        this.saturation = saturation;
        this.contrast = contrast;
        Drawable image = drawable;
        if (image != null) {
            // Each step is added with postConcat, so every later matrix acts on the output of the
            // earlier ones: hue first, then contrast, brightness and saturation.
            ColorMatrix matrix = new ColorMatrix();
            ColorMatrixHelper.adjustHue(matrix, hue);

            // Contrast: scale around the mid grey value 127.
            int contrastValue = (int) ColorMatrixHelper.clampValue(contrast, 100.0F);
            if (contrastValue != 0) {
                float midValue;
                float delta;
                if (contrastValue < 0) {
                    midValue = 127;
                    // Negative contrast scales linearly: for contrastValue -50, delta is -0.5,
                    // scaled is 63.5, scale becomes 0.5 and offset 31.75, which pulls channels
                    // toward grey.
                    delta = (float) contrastValue / 100;
                } else {
                    float fraction = contrastValue % 1;
                    if (fraction == 0.0F) {
                        // Positive contrast takes its delta from ColorMatrixHelper.deltaIndex, so
                        // contrastValue must be a valid index into that table.
                        delta = (float) ColorMatrixHelper.deltaIndex[contrastValue];
                    } else {
                        double[] deltaIndex = ColorMatrixHelper.deltaIndex;
                        int index = contrastValue << 0;
                        float lower = (1 - fraction) * (float) deltaIndex[index];
                        delta = (float) deltaIndex[index + 1] * fraction + lower;
                    }
                    midValue = 127;
                }
                // scale multiplies R, G and B and offset shifts them, while alpha passes through
                // unchanged because its row is the identity.
                float scaled = delta * midValue + midValue;
                float scale = scaled / 127;
                float offset = (127 - scaled) * 0.5F;
                float[] contrastMatrix = {
                        scale, 0.0F, 0.0F, 0.0F, offset,
                        0.0F, scale, 0.0F, 0.0F, offset,
                        0.0F, 0.0F, scale, 0.0F, offset,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
                matrix.postConcat(new ColorMatrix(contrastMatrix));
            }

            // Brightness: shift each color channel.
            float brightnessValue = ColorMatrixHelper.clampValue(brightness, 100.0F);
            // ColorMatrix offsets use the 0 to 255 channel scale, so a brightnessValue of 20 adds
            // 20 to each of red, green and blue and leaves alpha alone.
            if (brightnessValue != 0.0F) {
                float[] brightnessMatrix = {
                        1.0F, 0.0F, 0.0F, 0.0F, brightnessValue,
                        0.0F, 1.0F, 0.0F, 0.0F, brightnessValue,
                        0.0F, 0.0F, 1.0F, 0.0F, brightnessValue,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
                matrix.postConcat(new ColorMatrix(brightnessMatrix));
            }

            // Saturation: blend with the luminance weighted grey.
            float saturationValue = ColorMatrixHelper.clampValue(saturation, 100.0F);
            if (saturationValue != 0.0F) {
                float one = 1;
                // Positive saturation moves three times as fast as negative: 50 gives amount 2.5
                // and inverse -1.5, while -100 gives amount 0, which makes every color row the
                // same weighted grey.
                float amount = (saturationValue > 0 ? 3 * saturationValue / 100 : saturationValue / 100) + one;
                float inverse = one - amount;
                float lumRed = 0.3086F * inverse;
                float lumGreen = 0.6094F * inverse;
                float lumBlue = inverse * 0.082F;
                float[] saturationMatrix = {
                        lumRed + amount, lumGreen, lumBlue, 0.0F, 0.0F,
                        lumRed, lumGreen + amount, lumBlue, 0.0F, 0.0F,
                        lumRed, lumGreen, lumBlue + amount, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
                matrix.postConcat(new ColorMatrix(saturationMatrix));
            }
            // Replaces any earlier filter on the drawable, so repeated calls do not stack.
            image.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        return this;
    }

    /**
     * Bounds are taken from the drawable's intrinsic size only here, so assigning a different
     * drawable later does not resize them.
     */
    public FilteredImageSticker(Drawable drawable) {
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getHeight() {
        return drawable != null ? drawable.getIntrinsicHeight() : 0;
    }

    @Override
    public int getWidth() {
        return drawable != null ? drawable.getIntrinsicWidth() : 0;
    }
}
