package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

/**
 * Holds the four colour adjustment bars. The references are final and set once.
 */
public final class ColorAdjustBinding {
    public final StartPointSeekBar hue;
    public final StartPointSeekBar brightness;
    public final StartPointSeekBar saturation;
    public final StartPointSeekBar contrast;

    /**
     * The bars share a type and are matched only by position: spBrightness, spContrast, spHue,
     * spSaturation.
     */
    public ColorAdjustBinding(@NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat linearLayout, @NonNull StartPointSeekBar spBrightness,
        @NonNull StartPointSeekBar spContrast, @NonNull StartPointSeekBar spHue,
        @NonNull StartPointSeekBar spSaturation) {
        this.hue = spHue;
        this.brightness = spBrightness;
        this.saturation = spSaturation;
        this.contrast = spContrast;
    }
}
