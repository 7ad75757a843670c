/*
 * Applies the opacity slider to a text sticker. Each progress change is written to the label,
 * stored as the sticker's alpha and set as the alpha of both its fill and stroke paints. The
 * sheet's sticker view is then invalidated so it redraws, and touch start and stop are ignored.
 */
package app.sticker.text.sheet;

import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.SeekBarTextBinding;
import app.sticker.TextSticker;

public final class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarTextBinding binding;
    public final TextSticker sticker;
    public final TextOpacitySheet sheet;

    public OpacitySeekListener(SeekBarTextBinding seekBarTextBinding, TextSticker textSticker, TextOpacitySheet textOpacitySheet) {
        this.binding = seekBarTextBinding;
        this.sticker = textSticker;
        this.sheet = textOpacitySheet;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView textView = this.binding.labelView;
        textView.setText(String.valueOf(progress));
        TextSticker textSticker = this.sticker;
        // The stored alpha is what TextOpacitySheet reads to place the slider when the sheet opens
        // again.
        textSticker.alpha = progress;
        textSticker.fillPaint.setAlpha(progress);
        this.sticker.strokePaint.setAlpha(progress);
        this.sheet.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
