/*
 * Writes the color settings of a filtered sticker from a sheet's four seek bars, then redraws the
 * sticker view after each change. One instance serves all four bars. Any move therefore reads
 * every bar back through the binding and reapplies the full set, not only the value that changed.
 */
package app.ui.sticker.sheet;

import android.graphics.ColorMatrix;

import app.layout.binding.ColorAdjustBinding;
import app.logo.ui.ColorMatrixHelper;
import app.sticker.FilteredImageSticker;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAdjustListener implements StartPointSeekBar.OnValueChangedListener {
    public final ColorAdjustBinding binding;
    public final ColorAdjustSheet sheet;
    /**
     * The sticker that receives the values is fixed when the listener is built, so later selection
     * changes in the view do not retarget it.
     */
    public final FilteredImageSticker adjustments;

    public ColorAdjustListener(ColorAdjustBinding binding, ColorAdjustSheet sheet, FilteredImageSticker adjustments) {
        this.binding = binding;
        this.sheet = sheet;
        this.adjustments = adjustments;
    }

    @Override
    public final void onValueChanged(StartPointSeekBar seekBar, double value) {
        // the adjusted matrix is not used afterwards
        ColorMatrixHelper.adjustMatrix(new ColorMatrix(), (float) value);
        FilteredImageSticker adjustments = this.adjustments;
        StartPointSeekBar sbHue = binding.hue;
        Intrinsics.checkNotNullExpressionValue(sbHue, "spHue");
        // The cast truncates toward zero, so 12.7 gives 12 and -3.9 gives -3; the same holds for
        // the other three bars.
        int hue = (int) sbHue.getNormalizedThumbValue();
        StartPointSeekBar sbBrightness = binding.brightness;
        Intrinsics.checkNotNullExpressionValue(sbBrightness, "spBrightness");
        int brightness = (int) sbBrightness.getNormalizedThumbValue();
        StartPointSeekBar sbSaturation = binding.saturation;
        Intrinsics.checkNotNullExpressionValue(sbSaturation, "spSaturation");
        int saturation = (int) sbSaturation.getNormalizedThumbValue();
        StartPointSeekBar sbContrast = binding.contrast;
        Intrinsics.checkNotNullExpressionValue(sbContrast, "spContrast");
        adjustments.applyFilters(hue, brightness, saturation, (int) sbContrast.getNormalizedThumbValue());
        // invalidate schedules a redraw, so the new filters show on screen.
        sheet.stickerView.invalidate();
    }
}
