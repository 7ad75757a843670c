/*
 * Draws a horizontal seek bar whose filled part runs from the position of the value zero to the
 * thumb, so over a range such as -100..100 the fill grows to either side of zero. The thumb
 * position is held as normalizedThumbValue, a fraction of the track. Helper methods convert it to
 * pixels and to the user range [minValue, maxValue]. Touch handling moves it only when the gesture
 * starts on the thumb, and reports the value in user units to the listener on each move and on
 * release. Thumb bitmaps, colors and range come from styled attributes, with bundled drawables and
 * numeric defaults.
 */
package com.example.esportlogocreator.core.view.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wedus.esportlogomakeroffline.R;

import app.core.common.AttrIds;

/**
 * A seek bar widget with support for negative values
 */
public class StartPointSeekBar extends View {
    /**
     * The second argument is passed through normalizedToValue first, so it arrives in user units,
     * not as a 0..1 fraction.
     */
    public interface OnValueChangedListener {
        void onValueChanged(StartPointSeekBar notifier,
                            double normalizedThumbValue);
    }

    /**
     * Shared by every instance; its color is set again before each rectangle is drawn.
     */
    public static final Paint sPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public static final int DEFAULT_COLOR = Color.argb(255, 51, 181, 229);

    /** Min value set with attribute */
    public double minValue;
    /** Max value set with attribute */
    public double maxValue;

    public OnValueChangedListener listener;

    /**
     * Half the normal thumb bitmap's size, used to centre the thumb and as the horizontal hit
     * radius for touches.
     */
    public final float thumbHalfWidth;
    public final float thumbHalfHeight;

    public final int activeColor;
    public final int inactiveColor;

    /** Thumb position we shall represent the value */
    public double normalizedThumbValue = 0;

    /**
     * The bar drawn in onDraw is exactly this tall and centred vertically: 0.3 of half the thumb
     * height.
     */
    public final float barHalfHeight;
    public final float thumbPadding;

    /**
     * Replaced by the first ACTION_DOWN with the id of the touching pointer.
     */
    public int activePointerId = 255;

    /**
     * X of the down, or of the newly chosen active pointer, used as the origin for the slop test.
     */
    public float touchX;
    public final Bitmap normalThumb;
    public final Bitmap pressedThumb;

    public final int touchSlop;
    /**
     * thumbTouched: the current gesture began within half a thumb width of the thumb. dragging:
     * the thumb is following the pointer.
     */
    public boolean thumbTouched;
    public boolean dragging;

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs,
                AttrIds.ids, 0, 0);
        // Index 4 of AttrIds.ids supplies the normal thumb, falling back to the bundled drawable.
        // Either drawable must be a BitmapDrawable, or the cast throws.
        Drawable normal = a.getDrawable(4);

        //noinspection ConstantConditions
        if(normal == null) {
            int res_id = R.drawable.ic_seek_thumb_normal;
            normal = getResources().getDrawable(res_id, null);
        }
        normalThumb = ((BitmapDrawable) normal).getBitmap();
        Drawable pressed = a.getDrawable(5);

        //noinspection ConstantConditions
        if(pressed == null) {
            int res_id = R.drawable.ic_seek_thumb_pressed;
            pressed = getResources().getDrawable(res_id, null);
        }

        pressedThumb = ((BitmapDrawable) pressed).getBitmap();

        // Defaults of -100 and 100 give a range centred on zero.
        minValue = a.getFloat(3, -100);
        maxValue = a.getFloat(2, 100);

        inactiveColor = a.getColor(0, Color.GRAY);
        activeColor = a.getColor(1, DEFAULT_COLOR);

        a.recycle();

        thumbHalfWidth = 0.5f * normalThumb.getWidth();
        thumbHalfHeight = 0.5f * normalThumb.getHeight();

        barHalfHeight = thumbHalfHeight * 0.3f;

        // To make sure the view can be touched at the end of the seek bar,
        // we need to create a padding at the end.
        thumbPadding = thumbHalfWidth;

        setFocusable(true);
        setFocusableInTouchMode(true);

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public final void updateValueFromEvent(MotionEvent event) {
        double normalizedTouch;
        final int pointerIndex = event.findPointerIndex(activePointerId);
        final float x = event.getX(pointerIndex);
        final float width = getWidth();

        // A view no wider than both paddings has no track; the result is forced to 0 so the
        // division cannot go by zero or a negative width. Example: width 300, padding 20, x 160
        // gives 140 / 260 ≈ 0.54.
        if (width <= 2 * thumbPadding)
            normalizedTouch = 0;
        else {
            normalizedTouch = Math.min(1, Math.max(0, (x - thumbPadding)
                    / (width - 2 * thumbPadding)));
        }

        setNormalizedValue(normalizedTouch);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The full track in the inactive colour, inset by thumbPadding at both ends.
        RectF bar = new RectF(thumbPadding,
                0.5f * (getHeight() - barHalfHeight),
                getWidth() - thumbPadding,
                0.5f * (getHeight() + barHalfHeight));

        sPaint.setColor(inactiveColor);
        canvas.drawRect(bar, sPaint);

        // Pixel x of the value zero. With min -100 and max 100 this is normalized 0.5, the track
        // centre.
        float startPoint = valueToPosition(
                valueToNormalized(0));

        float endpoint = valueToPosition(normalizedThumbValue);

        double value = valueToNormalized(0);

        // Left and right are swapped as needed so the rectangle is never inverted, whichever side
        // of zero the thumb is on.
        if (startPoint < endpoint) {
            bar.left = valueToPosition(value);
            bar.right = valueToPosition(normalizedThumbValue);
        } else {
            bar.right = valueToPosition(value);
            bar.left = valueToPosition(normalizedThumbValue);
        }

        sPaint.setColor(activeColor);
        canvas.drawRect(bar, sPaint);

        float x = valueToPosition(normalizedThumbValue);

        Bitmap thumb = thumbTouched ? pressedThumb : normalThumb;
        canvas.drawBitmap(thumb, x - thumbHalfWidth,
                0.5f * getHeight() - thumbHalfHeight, sPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // Remember where the motion event started
                activePointerId = event.getPointerId(event.getPointerCount() - 1);
                final int pointerIndex = event.findPointerIndex(activePointerId);

                touchX = event.getX(pointerIndex);

                // Check if the thumb is touched

                thumbTouched = Math.abs(touchX -
                        valueToPosition(normalizedThumbValue)) <= thumbHalfWidth;

                if (!thumbTouched) {
                    // A touch away from the thumb moves nothing and falls to View's default
                    // handling.
                    return super.onTouchEvent(event);
                }

                setPressed(true);
                invalidate();
                dragging = true;

                updateValueFromEvent(event);

                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                final int index = event.getPointerCount() - 1;

                touchX = event.getX(index);

                activePointerId = event.getPointerId(index);

                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:

                // Moves in a gesture that did not start on the thumb are consumed without change.
                if (!thumbTouched) {
                    return true;
                }

                if (dragging) {
                    updateValueFromEvent(event);
                } else {
                    final int pointerIndex2 = event.findPointerIndex(activePointerId);
                    final float x = event.getX(pointerIndex2);

                    // User has moved his finger far enough
                    if (Math.abs(x - touchX) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        dragging = true;
                        updateValueFromEvent(event);

                        if (getParent() != null) {
                            getParent()
                                    .requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

                // Fires on each thumb move, not only on changes of value.
                if (listener != null) {
                    listener.onValueChanged(this,
                            normalizedToValue(normalizedThumbValue));
                }

                break;

            case MotionEvent.ACTION_UP:
                // Either branch applies the pointer's final x before the thumb is released.
                if (dragging) {
                    updateValueFromEvent(event);
                    dragging = false;
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold
                    // should be interpreted as a tap-seek to that location.
                    dragging = true;
                    updateValueFromEvent(event);
                    dragging = false;
                }

                // Forget about the thumb
                thumbTouched = false;

                invalidate();

                if (listener != null) {
                    listener.onValueChanged(this,
                            normalizedToValue(normalizedThumbValue));
                }
                break;

            // Cancel releases the thumb without moving it and without notifying the listener.
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setPressed(false);
                }
                thumbTouched = false;

                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Despite its name this holds the index, not the id, of the pointer going up,
                // decoded from the action bits.
                final int pointerId = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                if (event.getPointerId(pointerId) == activePointerId) {
                    // This was our active pointer going up. Choose
                    // a new active pointer and adjust accordingly.
                    final int newPointerIndex = pointerId == 0 ? 1 : 0;
                    touchX = event.getX(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }

                invalidate();
                break;
        }

        return true;
    }

    /** Set the base value for the seek bar. */
    private void setNormalizedValue(double value) {
        // Clamped only below; values from updateValueFromEvent are already within 0..1.
        normalizedThumbValue = Math.max(0, value);
        invalidate();
    }

    @SuppressWarnings("unused")
    public void setNormalizedThumbValue(double value) {
        // Takes a 0..1 fraction, stored unclamped and without a redraw, unlike setProgress.
        normalizedThumbValue = value;
    }

    public final float valueToPosition(double value) {
        // Example: width 300, padding 20, value 0.5 gives 20 + 0.5 × 260 = 150.
        return (float) (thumbPadding + value * (getWidth() - 2 * thumbPadding));
    }

    public final double normalizedToValue(double normalized) {
        return minValue + normalized * (maxValue - minValue);
    }

    public final double valueToNormalized(double value) {
        // An empty range would divide by zero, so every value maps to the left end.
        if (0 == maxValue - minValue) {
            return 0;
        }

        return (value - minValue) / (maxValue - minValue);
    }

    /**
     * Despite its name this returns the thumb value in user units.
     */
    public double getNormalizedThumbValue() {
        return normalizedToValue(normalizedThumbValue);
    }

    @SuppressWarnings("unused")
    public void setOnSeekBarChangeListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unused")
    public void setProgress(double value) {

        // Example: 50 with range -100..100 gives 0.75. The range check follows, so an out-of-range
        // value throws before anything is stored.
        double progress = valueToNormalized(value);

        if (value > maxValue || value < minValue) {
            throw new IllegalArgumentException(
                    "Value should be in the middle of max and min value");
        }

        this.normalizedThumbValue = progress;
        invalidate();
    }

    @SuppressWarnings("SameParameterValue")
    @Override
    public synchronized void onMeasure(int widthMeasureSpec,
                                       int heightMeasureSpec) {
        // An UNSPECIFIED width falls back to 200 px. Height is the thumb bitmap height, capped by
        // the given size in AT_MOST and EXACTLY modes.
        int width = 200;
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(widthMeasureSpec)) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = normalThumb.getHeight();
        if (MeasureSpec.UNSPECIFIED != MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}
