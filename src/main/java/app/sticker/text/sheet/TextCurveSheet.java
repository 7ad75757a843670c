/*
 * Bottom sheet that edits the curve of the sticker view's text sticker with a start-point slider.
 * onCreateView inflates the layout and binds the header, slider and value label, throwing if any
 * is absent. onActivityCreated then sets the slider to the sticker's current curve, bounds it by
 * the text length and attaches a CurveSeekListener. That listener writes changes back to the
 * sticker and redraws through this sheet's stickerView.
 */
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
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_curve_sticker, viewGroup, false);
        // missingId is advanced before each lookup, so when one fails the exception names exactly
        // that view's resource.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spCurve;
            StartPointSeekBar curveBar = view.findViewById(R.id.spCurve);
            if (curveBar != null) {
                missingId = R.id.tvCurveSize;
                AppCompatTextView curveText = view.findViewById(R.id.tvCurveSize);
                if (curveText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new StartPointTextBinding(root, headerText, curveBar, curveText);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated reads binding without a null check, so onActivityCreated must run after
        // onCreateView and before this clears it.
        this.binding = null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without a sticker view there is nothing to edit, so the sheet closes before touching
        // binding.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        StartPointTextBinding binding = this.binding;
        TextSticker textSticker = this.stickerView.getTextSticker();
        binding.startPointSeekBar.setProgress(textSticker.getCurve());
        StartPointSeekBar curveBar = binding.startPointSeekBar;
        // The curve range runs from minus to plus the text length
        double minCurve = 0.0d - ((double) textSticker.text.length());
        double maxCurve = (double) textSticker.text.length();
        curveBar.minValue = minCurve;
        curveBar.maxValue = maxCurve;
        TextView textView = binding.labelView;
        // The label shows the raw curve here, while the listener later shows values rounded to one
        // decimal.
        textView.setText(String.valueOf(textSticker.getCurve()));
        // The listener gets this sheet so it can reach stickerView for redraws.
        binding.startPointSeekBar.setOnSeekBarChangeListener(new CurveSeekListener(binding, textSticker, this));
    }
}
