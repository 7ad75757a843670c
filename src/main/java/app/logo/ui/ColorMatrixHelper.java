package app.logo.ui;

import android.graphics.ColorMatrix;

/**
 * Colour matrix steps for the image sticker's filter: hue rotation, value clamping and the
 * contrast curve.
 */
public final class ColorMatrixHelper {
    /**
     * Contrast strength for each positive contrast value 0 to 100: 0 leaves the image as it is,
     * and the strength rises ever faster up to 10 at 100.
     */
    public static final double[] deltaIndex = new double[101];

    static {
        for (int i = 0; i <= 100; i++) {
            deltaIndex[i] = Math.pow(11, i / 100.0) - 1;
        }
    }

    private ColorMatrixHelper() {
    }

    /** Keeps value within -limit and limit. */
    public static float clampValue(float value, float limit) {
        return Math.min(limit, Math.max(-limit, value));
    }

    /**
     * Rotates the hues by value degrees (clamped to half a turn either way) around the grey axis,
     * keeping the luminance.
     */
    public static void adjustHue(ColorMatrix matrix, float value) {
        double radians = Math.toRadians(clampValue(value, 180f));
        if (radians == 0) {
            return;
        }
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lumR = 0.213f;
        float lumG = 0.715f;
        float lumB = 0.072f;
        matrix.postConcat(new ColorMatrix(new float[]{
                lumR + cos * (1 - lumR) - sin * lumR, lumG - cos * lumG - sin * lumG, lumB - cos * lumB + sin * (1 - lumB), 0, 0,
                lumR - cos * lumR + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB - cos * lumB - sin * 0.283f, 0, 0,
                lumR - cos * lumR - sin * (1 - lumR), lumG - cos * lumG + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0,
                0, 0, 0, 0, 1}));
    }

    /** Adjusts the matrix by value, the same way as adjustHue. */
    public static void adjustMatrix(ColorMatrix matrix, float value) {
        adjustHue(matrix, value);
    }
}
