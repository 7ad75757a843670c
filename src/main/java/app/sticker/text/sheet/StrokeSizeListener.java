/*
 * Listens to the stroke-size seek bar. Every progress change, from the user or from code, updates
 * the size label, sets the text sticker's stroke width and redraws the sticker view, and the width
 * never goes below 1.
 */
package app.sticker.text.sheet;

import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.RecyclerSeekBarLabelBinding;
import app.sticker.TextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeSizeListener implements SeekBar.OnSeekBarChangeListener {
   public final RecyclerSeekBarLabelBinding binding;
   public final StrokeFragment fragment;

   public StrokeSizeListener(RecyclerSeekBarLabelBinding binding, StrokeFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      Intrinsics.checkNotNullParameter(seekBar, "seekBar");
      int size = progress;
      // With the fragment's 0 to 100 range, only 0 falls below 1. It becomes 1, and setProgress(1)
      // calls this method again with 1; that second setProgress does nothing because the value is
      // unchanged.
      if (progress < 1) {
         size = 1;
      }

      seekBar.setProgress(size);
      TextView tvStrokeSize = this.binding.labelView;
      Intrinsics.checkNotNullExpressionValue(tvStrokeSize, "tvStrokeSize");
      tvStrokeSize.setText(String.valueOf(size));
      TextSticker sticker = this.fragment.sticker;
      // The sticker is assigned in the fragment's onActivityCreated; if it is still null here,
      // throw null raises a NullPointerException.
      if (sticker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sticker");
         throw null;
      } else {
         // The fragment's stickerView is read here without a null check; a fragment that reached
         // this listener came through onActivityCreated, which dismisses when stickerView is null.
         sticker.setStrokeWidth(size);
         this.fragment.stickerView.invalidate();
      }
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
   }
}
