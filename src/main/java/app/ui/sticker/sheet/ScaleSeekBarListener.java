/*
 * Scales the selected sticker to the bar's progress divided by 100. Each change clamps progress to
 * at least 1 and shows the scale. If a sticker is selected, it multiplies the sticker's current
 * matrix about its center by the ratio of the new scale to the stored one. It then stores the new
 * scale and redraws. The StickerView's centerPoint, baseMatrix and transformMatrix are overwritten
 * as scratch space.
 */
package app.ui.sticker.sheet;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.SeekBar;
import android.widget.TextView;

import app.layout.binding.SeekBarLabelBinding;
import app.sticker.Sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SeekBarLabelBinding binding;
    public final ScaleStickerSheet sheet;

    public ScaleSeekBarListener(SeekBarLabelBinding binding, ScaleStickerSheet sheet) {
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Keeps the scale at 0.01 or more, since a stored scale of 0 would make the ratio below
        // divide by zero.
        if (progress < 1) {
            progress = 1;
        }
        // Moves the bar to 1 if the user dragged it to 0. That re-enters this method with 1, where
        // setProgress(1) changes nothing and ends the chain.
        seekBar.setProgress(progress);
        // For example, progress 150 gives 1.5 and progress 1 gives 0.01.
        double scale = ((double) progress) / ((double) 100);
        TextView textView = this.binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvScale");
        // The raw double is shown, so 150 reads "1.5".
        textView.setText(String.valueOf(scale));
        StickerView stickerView = this.sheet.stickerView;
        if (stickerView.selectedSticker != null) {
            double previousScale = stickerView.selectedSticker.scaleFactor;
            // The ratio is relative because the matrix already holds the old scale: a stored 1.5
            // with the bar at 75 gives 0.75 / 1.5 = 0.5, halving the current size.
            float deltaScaleFactor = (float) (scale / previousScale);
            Sticker sticker = stickerView.selectedSticker;
            Intrinsics.checkNotNull(sticker);
            sticker.mapCenterPoint(stickerView.centerPoint, stickerView.srcPoints, stickerView.dstPoints);
            Matrix matrix = stickerView.baseMatrix;
            Sticker matrixSource = stickerView.selectedSticker;
            Intrinsics.checkNotNull(matrixSource);
            matrix.set(matrixSource.matrix);
            stickerView.transformMatrix.set(stickerView.baseMatrix);
            Matrix transform = stickerView.transformMatrix;
            PointF pointF = stickerView.centerPoint;
            // Both axes get the same ratio, up to float rounding, so the scaling stays uniform.
            transform.postScale(deltaScaleFactor, (float) (((float) scale) / previousScale), pointF.x, pointF.y);
            Sticker scaleTarget = stickerView.selectedSticker;
            Intrinsics.checkNotNull(scaleTarget);
            // Stored so the next ratio is measured from this scale.
            scaleTarget.scaleFactor = scale;
            Sticker matrixTarget = stickerView.selectedSticker;
            Intrinsics.checkNotNull(matrixTarget);
            matrixTarget.setMatrix(stickerView.transformMatrix);
            stickerView.invalidate();
        }
    }
}
