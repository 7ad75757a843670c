/*
 * Tracks StrokeSheet's seek bar. Each progress change shows the value in the label, writes it to
 * the selected sticker's borderWidth and redraws the sticker view. The end of a drag stores the
 * width in the sheet and reports (size, color) through onStrokeSelected.
 */
package editor.sticker.sheet;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.RecyclerSeekBarBinding;
import app.sticker.BorderedImageSticker;

import java.util.Objects;

public final class StrokeSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final RecyclerSeekBarBinding binding;
    public final StrokeSheet strokeSheet;

    public StrokeSizeListener(RecyclerSeekBarBinding binding, StrokeSheet strokeSheet) {
        this.binding = binding;
        this.strokeSheet = strokeSheet;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.setProgress(progress);
        TextView textView = this.binding.labelView;
        textView.setText(String.valueOf(progress));
        BorderedImageSticker sticker = this.strokeSheet.selectedSticker;
        // Throws NullPointerException if the sheet has no selected sticker.
        Objects.requireNonNull(sticker);
        // The sticker changes on every step, but the sheet's strokeSize changes only when the drag
        // ends.
        sticker.borderWidth = progress;
        Drawable drawable = sticker.drawable;
        if (drawable != null) {
            drawable.setAlpha(0);
        }
        this.strokeSheet.stickerView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // E.g. a drag from 4 to 12 sets strokeSize to 12 and calls onStrokeSelected(12,
        // strokeColor).
        this.strokeSheet.strokeSize = seekBar.getProgress();
        this.strokeSheet.onStrokeSelected.invoke(Integer.valueOf(this.strokeSheet.strokeSize), Integer.valueOf(this.strokeSheet.strokeColor));
        // Re-reads the border sticker so later drags edit the one placed now.
        this.strokeSheet.selectedSticker = this.strokeSheet.stickerView.borderSticker;
    }
}
