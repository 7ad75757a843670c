/*
 * Draws a grid of black lines across the view, spaced evenly. For each index from 0 to gridCount -
 * 1, onDraw places one full-width horizontal line and one full-height vertical line at the
 * fraction (i + 1) / (gridCount + 1) of the view's height and width. The two lines are shared
 * ColorDrawables whose bounds and filter are reset on every pass through the loop. Each line is
 * placed by translating the canvas and then translating it back. Thickness is a dp size converted
 * to pixels and is at least one pixel, and index 12 gets the larger size.
 */
package app.grid.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A custom view that draws a grid of thin horizontal and vertical lines, with one thicker line
 * in each direction.
 */
public final class GridBackgroundView extends View {

    /**
     * Lines per direction, which split the view into gridCount + 1 equal bands; a count of zero or
     * less draws nothing, and a count of 12 or less never reaches the thick index.
     */
    public int gridCount = 25;

    public final Drawable horizontalLine = new ColorDrawable(Color.BLACK);
    public final Drawable verticalLine = new ColorDrawable(Color.BLACK);
    public final float lineThickness;

    public GridBackgroundView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        Resources resources = context.getResources();
        lineThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, resources.getDisplayMetrics());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < gridCount; i++) {
            float baseLineThickness;
            if (i == 12) { // Thicker line at index 12 (the middle for the default count of 25)
                baseLineThickness = 2.0f;
                horizontalLine.setColorFilter(getColorFilter());
                verticalLine.setColorFilter(getColorFilter());
            } else {
                // Every other index gets 0.5dp, which the clamp below raises to one pixel on
                // low-density screens.
                baseLineThickness = 0.5f;
                horizontalLine.setColorFilter(getColorFilter());
                verticalLine.setColorFilter(getColorFilter());
            }

            Resources resources = getResources();
            // At density 3, 0.5dp gives 1.5px and the int cast below makes it 1px, while 2dp gives
            // 6px.
            float lineThickness = Math.max(1f, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseLineThickness, resources.getDisplayMetrics()));
            horizontalLine.setBounds(0, 0, getWidth(), (int)lineThickness);
            verticalLine.setBounds(0, 0, (int)lineThickness, getHeight());

            // With 25 lines the step is 1/26, so i = 0 sits at 1/26 and i = 24 at 25/26, and no
            // line falls on either edge.
            float divisionRatio = 1 / (float)(gridCount + 1);
            float ratio = divisionRatio * ((float)i + 1);

            // Undoing each translate right after drawing lets the next line start from the
            // unshifted canvas.
            canvas.translate(0f, getHeight() * ratio);
            horizontalLine.draw(canvas);
            canvas.translate(0f, getHeight() * -ratio);

            canvas.translate(getWidth() * ratio, 0f);
            verticalLine.draw(canvas);
            canvas.translate(getWidth() * -ratio, 0f);

        }

    }

    /**
     * Builds a new filter on each call; its color rows ignore the source color and use only the
     * constant offsets from the parsed color, while the alpha row keeps the source alpha.
     */
    private ColorFilter getColorFilter() {
        int color = Color.parseColor("#000000");
        int red = (color & 0xff0000) / 0xffff;
        int green = (color & 0xff00) / 0xff;
        int blue = color & 0xff;
        float[] matrix = { 0, 0, 0, 0, red
                , 0, 0, 0, 0, green
                , 0, 0, 0, 0, blue
                , 0, 0, 0, 1, 0 };
        return new ColorMatrixColorFilter(matrix);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        horizontalLine.setBounds(left, 0, right, (int) lineThickness);
        verticalLine.setBounds(0, top, (int) lineThickness, bottom);
    }

    public void setGridCount(int gridCount) {
        this.gridCount = gridCount;
    }

}
