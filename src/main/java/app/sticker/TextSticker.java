/*
 * A sticker that draws text, straight or bent along a circle, with an outline and a fill, inside a
 * box sized by a background drawable. Two TextPaints share size, typeface, alpha and letter
 * spacing: the stroke paint draws the outline first and the fill paint draws on top, so each
 * setter that changes glyph shape updates both. Setters return this for chaining, and draw
 * measures the text on every call.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;

import com.wedus.esportlogomakeroffline.R;

public final class TextSticker extends Sticker {
    public float curve;
    public float letterSpacing;
    public final Context context;
    public Drawable background;
    public String text;
    public int alpha;
    public String fontPath;
    public int strokeColor;
    public float strokeWidth;
    public int fillColor;
    public final Rect bounds;
    public float textSize;
    public TextPaint fillPaint;
    public TextPaint strokePaint;

    /**
     * Width, height and bounds come from the transparent background drawable, so its intrinsic
     * size sets the box the text is centered in. Text size starts at 96 sp, converted with the
     * display's scaled density.
     */
    public TextSticker(Context context) {
        this.context = context;
        background = context.getDrawable(R.drawable.bg_sticker_transparent);
        text = "";
        alpha = 255;
        fontPath = "";
        strokeColor = Color.BLACK;
        strokeWidth = 10.0F;
        fillColor = Color.WHITE;
        bounds = new Rect(0, 0, getWidth(), getHeight());
        new Rect(0, 0, getWidth(), getHeight());
        spToPx(6.0F);
        textSize = spToPx(96.0F);
        fillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setTextSize(textSize);
        fillPaint.setColor(fillColor);
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = paint;
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(strokeColor);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);

        Rect textBounds = new Rect();
        fillPaint.getTextBounds(text, 0, text.length(), textBounds);
        float startX = getWidth() / 2.0F;
        float startY = getHeight() / 2.0F;
        // Straight text is centered in the box by half its measured width and height, and the
        // outline pass comes first so the fill covers the inner half of the stroke.
        if (curve == 0.0F) {
            canvas.drawText(text, startX - textBounds.width() / 2.0F,
                    textBounds.height() / 2.0F + startY, strokePaint);

            canvas.drawText(text, startX - textBounds.width() / 2.0F,
                    textBounds.height() / 2.0F + startY, fillPaint);
        } else {
            // Curved text is drawn along a circle whose circumference depends on the curve amount.
            int textWidth = textBounds.width();
            // radius is circleLength divided by pi, so the circle's circumference is twice
            // circleLength. With curve 2 and text 200 px wide, circleLength is 400, radius is
            // about 127.3, and the text starts 500 px along the path.
            float circleLength = Math.abs(curve) * textWidth;
            int textOffset = textWidth / 2;
            float radius = (float) (circleLength / Math.PI);
            Path circlePath = new Path();
            // A positive curve puts the circle's center below the text center, so its top runs
            // through that point and the text arches up; a negative curve mirrors this above and
            // runs the opposite way.
            if (curve > 0.0F) {
                circlePath.addCircle(startX, startY + radius, radius, Path.Direction.CW);
            } else {
                circlePath.addCircle(startX, startY - radius, radius, Path.Direction.CCW);
            }
            circlePath.close();

            // The guide circle is drawn in a transparent color, so it leaves no visible mark.
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3.0F);
            paint.setColor(Color.TRANSPARENT);
            canvas.drawPath(circlePath, paint);

            float textOffsetOnPath = circleLength / 2.0F - textOffset + circleLength;
            // For a negative curve the glyphs are pushed off the path by three quarters of the
            // text height; for a positive curve they sit on the path.
            float textHeight = curve > 0.0F ? 0.0F : textBounds.height() - (float) textBounds.height() / 4;

            canvas.drawTextOnPath(text, circlePath, textOffsetOnPath, textHeight, strokePaint);

            canvas.drawTextOnPath(text, circlePath, textOffsetOnPath, textHeight, fillPaint);
        }

        // The background is drawn after the text, so it lies on top of it.
        if (background != null) {
            background.setBounds(bounds);
        }
        if (background != null) {
            background.draw(canvas);
        }

        canvas.restore();
    }

    public final int getTextSizeSp() {
        // Reverses spToPx and truncates: a textSize of 250 px at scaled density 2.625 gives 95.2,
        // returned as 95.
        return (int) (textSize / context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public int getHeight() {
        return background != null ? background.getIntrinsicHeight() : 0;
    }

    @Override
    public int getWidth() {
        return background != null ? background.getIntrinsicWidth() : 0;
    }

    public final float spToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public final float getCurve() {
        // Rounds to one decimal for display, so 1.26 becomes 1.3.
        return (float) Math.rint(curve * 10.0F) / 10.0F;
    }

    public final float getSpace() {
        return (float) Math.rint(letterSpacing * 10.0F) / 10.0F;
    }

    public final TextSticker setFontPath(String value) {
        // Loads the typeface from the assets font folder; fontPath is assigned only after the
        // typeface is created, so a failed load leaves it unchanged.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + value);
        fontPath = value;
        fillPaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        return this;
    }

    public final TextSticker setTextSizeSp(float value) {
        textSize = spToPx(value);
        fillPaint.setTextSize(spToPx(value));
        strokePaint.setTextSize(spToPx(value));
        return this;
    }

    public final TextSticker setAlpha(int value) {
        alpha = value;
        fillPaint.setAlpha(value);
        strokePaint.setAlpha(value);
        return this;
    }

    public final TextSticker setLetterSpacing(float value) {
        letterSpacing = value;
        fillPaint.setLetterSpacing(value);
        strokePaint.setLetterSpacing(value);
        return this;
    }

    public final TextSticker setStrokeColor(int value) {
        strokeColor = value;
        strokePaint.setColor(value);
        return this;
    }

    public final TextSticker setStrokeWidth(float value) {
        strokeWidth = value;
        strokePaint.setStrokeWidth(value);
        return this;
    }

    /**
     * Only the field changes, and draw measures the new text on its next call.
     */
    public final TextSticker setText(String value) {
        text = value;
        return this;
    }

    public final TextSticker setFillColor(int value) {
        fillColor = value;
        fillPaint.setColor(value);
        return this;
    }
}
