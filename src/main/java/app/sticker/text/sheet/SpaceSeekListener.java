/*
 * Applies the letter-spacing slider: the value is rounded to one decimal, shown in the label and
 * passed to the sticker's setLetterSpacing, after which the sheet's sticker view redraws.
 */
package app.sticker.text.sheet;

import android.widget.TextView;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import app.layout.binding.StartPointSliderBinding;
import app.sticker.TextSticker;

public final class SpaceSeekListener implements StartPointSeekBar.OnValueChangedListener {
    public final StartPointSliderBinding binding;
    public final TextSticker sticker;
    public final TextSpaceSheet sheet;

    public SpaceSeekListener(StartPointSliderBinding startPointSliderBinding, TextSticker textSticker, TextSpaceSheet textSpaceSheet) {
        this.binding = startPointSliderBinding;
        this.sticker = textSticker;
        this.sheet = textSpaceSheet;
    }

    @Override
    public final void onValueChanged(StartPointSeekBar startPointSeekBar, double value) {
        // For example 0.25 times 10 is 2.5, which rint rounds to the even 2.0, giving 0.2; the
        // label and the sticker both get this rounded value, not the raw one.
        double rint = Math.rint(value * ((double) 10)) / ((double) 10);
        TextView textView = this.binding.labelView;
        textView.setText(String.valueOf(rint));
        this.sticker.setLetterSpacing((float) rint);
        this.sheet.stickerView.invalidate();
    }
}
