/*
 * Reacts to moves of the start-point curve slider. Values strictly between -1 and 1 snap to 0, and
 * the slider is set back to the snapped value. The label shows it rounded to one decimal, and the
 * sticker's curve field takes the value before the sheet's sticker view redraws.
 */
package app.sticker.text.sheet;

import android.widget.TextView;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import app.layout.binding.StartPointTextBinding;
import app.sticker.TextSticker;

public final class CurveSeekListener implements StartPointSeekBar.OnValueChangedListener {
    public final StartPointTextBinding binding;
    public final TextSticker sticker;
    public final TextCurveSheet sheet;

    public CurveSeekListener(StartPointTextBinding startPointTextBinding, TextSticker textSticker, TextCurveSheet textCurveSheet) {
        this.binding = startPointTextBinding;
        this.sticker = textSticker;
        this.sheet = textCurveSheet;
    }

    @Override
    public final void onValueChanged(StartPointSeekBar startPointSeekBar, double value) {
        if (value < 1.0d && value > -1.0d) {
            value = 0.0d;
        }
        this.binding.startPointSeekBar.setProgress(value);
        TextView textView = this.binding.labelView;
        // Rounds to one decimal: 3.47 times 10 is 34.7, rint gives 35, and dividing by 10 shows
        // 3.5.
        textView.setText(String.valueOf(Math.rint(value * ((double) 10)) / ((double) 10)));
        this.sticker.curve = (float) value;
        this.sheet.stickerView.invalidate();
    }
}
