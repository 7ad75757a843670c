/*
 * A sticker that draws a drawable at its intrinsic size through the sticker's transform matrix.
 * Its size comes from the drawable, and the bounds are fixed at construction, so a null drawable
 * gives a zero sized sticker that draws nothing.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BorderedImageSticker extends Sticker {
    public Drawable drawable;
    public int borderWidth;
    public int borderColor;
    public Rect bounds;

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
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

    public BorderedImageSticker(Drawable drawable) {
        this.drawable = drawable;
        borderWidth = 10;
        borderColor = Color.BLACK;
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
