/*
 * Turns the selected sticker to the angle on the rotate bar. Each change updates the degree label.
 * If a sticker is selected, it rebuilds the sticker's matrix by rotating the current one about its
 * center by the gap to the stored angle. It then stores the new angle and redraws. The
 * StickerView's centerPoint, baseMatrix and transformMatrix serve as scratch space and are
 * overwritten on each call.
 */
package app.ui.sticker.sheet;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.widget.TextView;

import app.layout.binding.StartPointLabelBinding;
import app.sticker.Sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;
import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;

public final class RotateSeekBarListener implements StartPointSeekBar.OnValueChangedListener {
    public final StartPointLabelBinding binding;
    public final RotateStickerSheet sheet;

    public RotateSeekBarListener(StartPointLabelBinding binding, RotateStickerSheet sheet) {
        this.binding = binding;
        this.sheet = sheet;
    }

    @Override
    public final void onValueChanged(StartPointSeekBar seekBar, double value) {
        TextView textView = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRotate");
        // The int cast truncates toward zero, and the same truncated value is stored as the angle
        // below, so the label and the sticker agree.
        Object[] formatArgs = {Integer.valueOf((int) value)};
        String degreeText = this.sheet.requireContext().getString(R.string.general_progress_degree, formatArgs);
        textView.setText(degreeText);
        StickerView stickerView = this.sheet.stickerView;
        // With nothing selected, only the label changes.
        if (stickerView.selectedSticker != null) {
            // Rotation is relative. The matrix already holds the stored angle, so only
            // the difference is applied. E.g. stored 30, bar at 45.9: the cast gives 45 and the
            // sticker turns 15 degrees.
            float deltaRotation = ((float) ((int) value)) - stickerView.selectedSticker.angle;
            Sticker sticker = stickerView.selectedSticker;
            Intrinsics.checkNotNull(sticker);
            // Runs first so that centerPoint holds this sticker's center before it is used as the
            // pivot below.
            sticker.mapCenterPoint(stickerView.centerPoint, stickerView.srcPoints, stickerView.dstPoints);
            Matrix matrix = stickerView.baseMatrix;
            Sticker matrixSource = stickerView.selectedSticker;
            Intrinsics.checkNotNull(matrixSource);
            matrix.set(matrixSource.matrix);
            // The rotation is built on a copy. postRotate applies the turn after the existing
            // transform, so it happens in view space around the center.
            stickerView.transformMatrix.set(stickerView.baseMatrix);
            Matrix transform = stickerView.transformMatrix;
            PointF pointF = stickerView.centerPoint;
            transform.postRotate(deltaRotation, pointF.x, pointF.y);
            Sticker angleTarget = stickerView.selectedSticker;
            Intrinsics.checkNotNull(angleTarget);
            // Must be updated together with the matrix; otherwise the next delta is measured from
            // a stale angle.
            angleTarget.angle = (int) value;
            Sticker matrixTarget = stickerView.selectedSticker;
            Intrinsics.checkNotNull(matrixTarget);
            matrixTarget.setMatrix(stickerView.transformMatrix);
            stickerView.invalidate();
        }
    }
}
