/*
 * Keeps the move step in sync with the sheet's seek bar. Each change shows the value as a pixel
 * label and stores it in the IntRef that the sheet also hands to its four arrow click listeners.
 */
package app.ui.sticker.sheet;

import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.MoveControlsBinding;

import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MoveSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MoveControlsBinding binding;
    /**
     * A shared cell; writing its element is how a new step reaches the arrow listeners.
     */
    public final Ref.IntRef progressRef;
    public final MoveStickerSheet sheet;

    public MoveSeekBarListener(MoveControlsBinding binding, Ref.IntRef progressRef, MoveStickerSheet sheet) {
        this.binding = binding;
        this.progressRef = progressRef;
        this.sheet = sheet;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView textView = this.binding.tvMove;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMove");
        textView.setText(this.sheet.requireContext().getString(R.string.general_progress_px, Integer.valueOf(progress)));
        // Stored without clamping, so a bar at 0 gives a step of 0.
        progressRef.element = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
