package app.sticker.text.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.StartPointTextBinding;
import app.sticker.TextSticker;

/**
 * Sheet with a slider for the current text sticker's curve.
 */
public final class TextCurveSheet extends BottomSheetDialogFragment {
    public StartPointTextBinding binding;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextCurveSheet() {
        this(null);
    }

    public TextCurveSheet(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_curve_sticker, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first view not
        // found.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.appCompatTextView3);
        if (appCompatTextView != null) {
            missingId = R.id.spCurve;
            StartPointSeekBar startPointSeekBar = (StartPointSeekBar) inflate.findViewById(R.id.spCurve);
            if (startPointSeekBar != null) {
                missingId = R.id.tvCurveSize;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.tvCurveSize);
                if (appCompatTextView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new StartPointTextBinding(constraintLayout, appCompatTextView, startPointSeekBar, appCompatTextView2);
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated reads binding without a null check, so onActivityCreated must run after onCreateView and before this clears it.
        this.binding = null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        StartPointTextBinding startPointTextBinding = this.binding;
        TextSticker textSticker = this.stickerView.getTextSticker();
        // The progress is set before any listener is attached here, so it does not reach
        // CurveSeekListener.
        startPointTextBinding.startPointSeekBar.setProgress(textSticker.getCurve());
        StartPointSeekBar startPointSeekBar = startPointTextBinding.startPointSeekBar;
        // The curve range runs from minus to plus the text length
        double length = 0.0d - ((double) textSticker.text.length());
        double length2 = (double) textSticker.text.length();
        // For text of 5 characters the range is -5 to 5; empty text gives 0 to 0.
        startPointSeekBar.minValue = length;
        startPointSeekBar.maxValue = length2;
        TextView textView = startPointTextBinding.labelView;
        // The label shows the stored curve unrounded until the first change rounds it to one
        // decimal.
        textView.setText(String.valueOf(textSticker.getCurve()));
        startPointTextBinding.startPointSeekBar.setOnSeekBarChangeListener(new CurveSeekListener(startPointTextBinding, textSticker, this));
    }
}
