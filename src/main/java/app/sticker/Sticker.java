/*
 * Base class for stickers placed on a canvas: subclasses supply the size and the drawing, while
 * this class holds the transform matrix, the flip and selection state, and maps local points
 * through the matrix. Local points use the sticker's own space, with the origin at its top left.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class Sticker {
    public boolean horizontallyFlipped;
    public boolean verticallyFlipped;
    public boolean selected;
    public int angle;
    /**
     * Preallocated buffers: nine matrix values, four x, y corner pairs, and one center pair.
     */
    public final float[] matrixValues = new float[9];
    public final float[] cornerPoints = new float[8];
    public final float[] centerPoint = new float[2];
    public final float[] dstPoints = new float[8];
    public final float[] srcPoints = new float[8];
    public Matrix matrix = new Matrix();
    public RectF mappedBounds = new RectF();
    public double scaleFactor = 1.0;

    public abstract void draw(Canvas canvas);

    /**
     * Writes four x, y pairs in the order top left, top right, bottom left, bottom right of the
     * unflipped image, mirroring x or y for each flip. For width 100 and height 50, flipped only
     * horizontally, the result is 100,0, 0,0, 100,50, 0,50. pointArray needs at least eight slots.
     */
    public final void getCornerPoints(float[] pointArray) {
        if (!horizontallyFlipped) {
            if (!verticallyFlipped) {
                pointArray[0] = 0f;
                pointArray[1] = 0f;
                pointArray[2] = getWidth();
                pointArray[3] = 0f;
                pointArray[4] = 0f;
                pointArray[5] = getHeight();
                pointArray[6] = getWidth();
                pointArray[7] = getHeight();
            } else {
                pointArray[0] = 0f;
                pointArray[1] = getHeight();
                pointArray[2] = getWidth();
                pointArray[3] = getHeight();
                pointArray[4] = 0f;
                pointArray[5] = 0f;
                pointArray[6] = getWidth();
                pointArray[7] = 0f;
            }
        } else if (!verticallyFlipped) {
            pointArray[0] = getWidth();
            pointArray[1] = 0f;
            pointArray[2] = 0f;
            pointArray[3] = 0f;
            pointArray[4] = getWidth();
            pointArray[5] = getHeight();
            pointArray[6] = 0f;
            pointArray[7] = getHeight();
        } else {
            pointArray[0] = getWidth();
            pointArray[1] = getHeight();
            pointArray[2] = 0f;
            pointArray[3] = getHeight();
            pointArray[4] = getWidth();
            pointArray[5] = 0f;
            pointArray[6] = 0f;
            pointArray[7] = 0f;
        }
    }

    public final void getCenterPoint(PointF center) {
        center.set(getWidth() * 1f / 2, getHeight() * 1f / 2);
    }

    public abstract int getHeight();

    /**
     * Puts the local center in array, maps it into mappedPoints, then overwrites center with the
     * mapped position; array and mappedPoints each need at least two slots.
     */
    public final void mapCenterPoint(PointF center, float[] mappedPoints, float[] array) {
        getCenterPoint(center);
        array[0] = center.x;
        array[1] = center.y;
        mapPoints(mappedPoints, array);
        center.set(mappedPoints[0], mappedPoints[1]);
    }

    public final void mapPoints(float[] dst, float[] src) {
        matrix.mapPoints(dst, src);
    }

    public abstract int getWidth();

    /**
     * Copies the values of matrix, so later changes to the argument do not move this sticker;
     * returns this for chaining.
     */
    public final Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }
}
