/*
 * Holds a horizontal scroll root and seven row containers, each exposed as a final field that the
 * constructor sets once.
 */
package app.layout.binding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class ScrollTabsBinding {
    public final HorizontalScrollView rootView;

    /**
     * Despite its name, this field is a layout row, not an android.graphics.ColorFilter.
     */
    public final LinearLayoutCompat colorFilter;

    public final LinearLayoutCompat flipHorizontal;

    public final LinearLayoutCompat flipVertical;

    public final LinearLayoutCompat moveSticker;

    public final LinearLayoutCompat rotateSticker;

    public final LinearLayoutCompat scaleSticker;

    public final LinearLayoutCompat toFront;

    /**
     * All rows share a type and are matched only by position, in the alphabetical order of their
     * ids.
     */
    public ScrollTabsBinding(@NonNull HorizontalScrollView rootView,
        @NonNull LinearLayoutCompat colorFilter, @NonNull LinearLayoutCompat flipHorizontal,
        @NonNull LinearLayoutCompat flipVertical, @NonNull LinearLayoutCompat moveSticker,
        @NonNull LinearLayoutCompat rotateSticker, @NonNull LinearLayoutCompat scaleSticker,
        @NonNull LinearLayoutCompat toFront) {
        // Swapping two row arguments at a call site still compiles and attaches the rows to the
        // wrong fields.
        this.rootView = rootView;
        this.colorFilter = colorFilter;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.moveSticker = moveSticker;
        this.rotateSticker = rotateSticker;
        this.scaleSticker = scaleSticker;
        this.toFront = toFront;
    }
}
