/*
 * Applies the text-size seek bar: each progress change is raised to at least 1, written back to
 * the bar, shown in the label and passed to the sticker's setTextSizeSp, after which the sheet's
 * sticker view redraws.
 */
package app.sticker.text.sheet;

import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.SeekBarValueBinding;
import app.sticker.TextSticker;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarValueBinding binding;
    public final TextSticker sticker;
    public final TextSizeSheet sheet;

    public TextSizeSeekListener(SeekBarValueBinding seekBarValueBinding, TextSticker textSticker, TextSizeSheet textSizeSheet) {
        this.binding = seekBarValueBinding;
        this.sticker = textSticker;
        this.sheet = textSizeSheet;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The text size never goes below 1
        if (progress < 1) {
            progress = 1;
        }
        // A progress of 0 is pushed back to 1, so the bar itself does not rest at 0 and the label
        // and sticker match it.
        seekBar.setProgress(progress);
        TextView textView = this.binding.labelView;
        textView.setText(String.valueOf(progress));
        this.sticker.setTextSizeSp(progress);
        this.sheet.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
