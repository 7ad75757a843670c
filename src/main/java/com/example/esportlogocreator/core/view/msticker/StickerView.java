package com.example.esportlogocreator.core.view.msticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.sticker.BorderedImageSticker;
import app.sticker.FilteredImageSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import app.sticker.StickerUpdater;
import app.sticker.TextSticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Canvas of stickers, drawn in list order over the background colour. A touch selects the topmost
 * sticker under the finger and a move drags it, unless the view is locked. The border sticker
 * around the logo is held as borderSticker; the image and text tools reach their stickers through
 * the getters below.
 */
public class StickerView extends View {
    public final List<Sticker> stickers = new ArrayList<>();
    /** The border drawn around the logo; a newly placed border replaces it. */
    public BorderedImageSticker borderSticker;
    /** The sticker that drags, flips, moves, rotations and scales act on. */
    public Sticker selectedSticker;
    /** A locked view ignores touches. */
    public boolean locked;
    /** A dragged sticker keeps its centre inside the view. */
    public boolean constrained;
    /** Set by the editor, whose stickers answer touch; only locked stops the touch handling. */
    public boolean isInteractive;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    public final PointF centerPoint = new PointF();
    public final float[] srcPoints = new float[2];
    public final float[] dstPoints = new float[2];
    private int backgroundStickerColor;
    private StickerListener listener;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    public int getBackgroundStickerColor() {
        return backgroundStickerColor;
    }

    public void setBackgroundStickerColor(int color) {
        backgroundStickerColor = color;
        invalidate();
    }

    /**
     * Places the sticker once the view has been laid out; position null appends it.
     */
    public void addSticker(Sticker sticker, Integer position) {
        post(new StickerUpdater(this, sticker, position, 0));
    }

    /**
     * Inserts the sticker at its position and reports it as added, then as moved with the number
     * of stickers the view now holds.
     */
    public void invalidateSticker(Sticker sticker, Integer position, int flags) {
        int index = position == null ? stickers.size() : Math.max(0, Math.min(position, stickers.size()));
        stickers.add(index, sticker);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        if (sticker instanceof BorderedImageSticker) {
            if (borderSticker != null && borderSticker != sticker) {
                stickers.remove(borderSticker);
            }
            borderSticker = (BorderedImageSticker) sticker;
        }
        if (listener != null) {
            listener.onStickerMoved(sticker, stickers.size());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundStickerColor);
        drawStickers(canvas);
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                selectedSticker = findStickerAt(lastX, lastY);
                if (selectedSticker == null) {
                    return false;
                }
                if (listener != null) {
                    listener.onStickerSelected(selectedSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (selectedSticker != null) {
                    selectedSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (constrained) {
                        keepInside(selectedSticker);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (selectedSticker != null && listener != null) {
                    listener.onStickerTouched(selectedSticker);
                }
                return true;
            default:
                return true;
        }
    }

    /** The topmost image or text sticker whose area holds the point; the border never answers. */
    private Sticker findStickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker instanceof BorderedImageSticker || !sticker.matrix.invert(inverse)) {
                continue;
            }
            point[0] = x;
            point[1] = y;
            inverse.mapPoints(point);
            if (point[0] >= 0 && point[0] <= sticker.getWidth() && point[1] >= 0 && point[1] <= sticker.getHeight()) {
                return sticker;
            }
        }
        return null;
    }

    private void keepInside(Sticker sticker) {
        sticker.mapCenterPoint(centerPoint, dstPoints, srcPoints);
        float dx = Math.max(0, Math.min(centerPoint.x, getWidth())) - centerPoint.x;
        float dy = Math.max(0, Math.min(centerPoint.y, getHeight())) - centerPoint.y;
        sticker.matrix.postTranslate(dx, dy);
    }

    /** Selects the image sticker and returns it, or null when there is none. */
    public Sticker getCurrentSticker() {
        selectDrawableSticker();
        return selectedSticker;
    }

    /** Selects the text sticker and returns it, or null when there is none. */
    public Sticker getLastSticker() {
        selectTextSticker();
        return selectedSticker;
    }

    public void selectTextSticker() {
        selectedSticker = getDataText();
    }

    public void selectDrawableSticker() {
        selectedSticker = getDataDrawable();
    }

    public TextSticker getTextSticker() {
        return getDataText();
    }

    public TextSticker getDataText() {
        return first(TextSticker.class);
    }

    public FilteredImageSticker getDataDrawable() {
        return first(FilteredImageSticker.class);
    }

    public BorderedImageSticker getDataStroke() {
        return first(BorderedImageSticker.class);
    }

    /** The first sticker of the given type in drawing order, or null. */
    private <T extends Sticker> T first(Class<T> type) {
        for (Sticker sticker : stickers) {
            if (type.isInstance(sticker)) {
                return type.cast(sticker);
            }
        }
        return null;
    }

    public int getDataTextIndex() {
        return stickers.indexOf(getDataText());
    }

    public int getDataDrawableIndex() {
        return stickers.indexOf(getDataDrawable());
    }

    /** Mirrors the selected sticker left to right around its centre. */
    public void flipHorizontally() {
        flip(-1f, 1f);
    }

    /** Mirrors the selected sticker top to bottom around its centre. */
    public void flipVertically() {
        flip(1f, -1f);
    }

    private void flip(float sx, float sy) {
        Sticker sticker = selectedSticker;
        if (sticker == null) {
            return;
        }
        sticker.mapCenterPoint(centerPoint, dstPoints, srcPoints);
        sticker.matrix.postScale(sx, sy, centerPoint.x, centerPoint.y);
        if (sx < 0) {
            sticker.horizontallyFlipped = !sticker.horizontallyFlipped;
        } else {
            sticker.verticallyFlipped = !sticker.verticallyFlipped;
        }
        invalidate();
    }

    public void moveHorizontally(int dx) {
        move(dx, 0);
    }

    public void moveVertically(int dy) {
        move(0, dy);
    }

    private void move(int dx, int dy) {
        if (selectedSticker != null) {
            selectedSticker.matrix.postTranslate(dx, dy);
            invalidate();
        }
    }

    /** The stickers drawn on a transparent bitmap of the view's size, or null before layout. */
    public Bitmap createBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawStickers(new Canvas(bitmap));
        return bitmap;
    }

    /** The image sticker alone drawn on a transparent bitmap of the view's size, or null. */
    public Bitmap getImageBitmap() {
        FilteredImageSticker image = getDataDrawable();
        if (image == null || getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void refresh() {
        invalidate();
    }

    /** Clears the selection so that a snapshot shows the stickers alone. */
    public void prepareSnapshot() {
        selectedSticker = null;
        invalidate();
    }
}
