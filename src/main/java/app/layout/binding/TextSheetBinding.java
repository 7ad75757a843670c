/*
 * Keeps typed, final references to the fourteen buttons of the text tool sheet, so callers reach
 * each one directly. The binding is built from views that already exist and inflates nothing. The
 * scroll view passed as rootView is not kept.
 */
package app.layout.binding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds the fourteen text tool buttons inside a horizontal scroll view, each under its view id.
 */
public final class TextSheetBinding {
    /**
     * The fields are public and final, so callers read them directly, and none can be pointed at
     * another view after construction.
     */
    public final LinearLayoutCompat curve;
    public final LinearLayoutCompat editTextSticker;
    public final LinearLayoutCompat flipHorizontal;
    public final LinearLayoutCompat flipVertical;
    public final LinearLayoutCompat moveSticker;
    public final LinearLayoutCompat rotateSticker;
    public final LinearLayoutCompat scaleSticker;
    public final LinearLayoutCompat textColor;
    public final LinearLayoutCompat textFont;
    public final LinearLayoutCompat textOpacity;
    public final LinearLayoutCompat textSize;
    public final LinearLayoutCompat textSpacing;
    public final LinearLayoutCompat textStrokeColor;
    public final LinearLayoutCompat toFront;

    /**
     * All buttons share a type and are matched only by position, in the order of their ids.
     */
    public TextSheetBinding(@NonNull HorizontalScrollView rootView,
        @NonNull LinearLayoutCompat curve, @NonNull LinearLayoutCompat editTextSticker,
        @NonNull LinearLayoutCompat flipHorizontal, @NonNull LinearLayoutCompat flipVertical,
        @NonNull LinearLayoutCompat moveSticker, @NonNull LinearLayoutCompat rotateSticker,
        @NonNull LinearLayoutCompat scaleSticker, @NonNull LinearLayoutCompat textColor,
        @NonNull LinearLayoutCompat textFont, @NonNull LinearLayoutCompat textOpacity,
        @NonNull LinearLayoutCompat textSize, @NonNull LinearLayoutCompat textSpacing,
        @NonNull LinearLayoutCompat textStrokeColor, @NonNull LinearLayoutCompat toFront) {
        // Each field takes the parameter of the same name, so which view a field holds depends
        // only on the argument order the caller used.
        this.curve = curve;
        this.editTextSticker = editTextSticker;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.moveSticker = moveSticker;
        this.rotateSticker = rotateSticker;
        this.scaleSticker = scaleSticker;
        this.textColor = textColor;
        this.textFont = textFont;
        this.textOpacity = textOpacity;
        this.textSize = textSize;
        this.textSpacing = textSpacing;
        this.textStrokeColor = textStrokeColor;
        this.toFront = toFront;
    }
}
