/*
 * Bottom sheet that edits the letter spacing of the sticker view's text sticker with a start-point
 * slider. onCreateView binds header, slider and label, throwing if one is missing.
 * onActivityCreated places the slider and label at the sticker's letterSpacing and attaches a
 * SpaceSeekListener. That listener rounds new values to one decimal, stores them through
 * setLetterSpacing and redraws via this sheet's stickerView.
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

import app.layout.binding.StartPointSliderBinding;
import app.sticker.TextSticker;

public final class TextSpaceSheet extends BottomSheetDialogFragment {
    public StartPointSliderBinding binding;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextSpaceSheet() {
        this(null);
    }

    public TextSpaceSheet(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_space_sticker, viewGroup, false);
        // missingId follows the lookups so the exception names the first view not found.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spSpace;
            StartPointSeekBar spaceBar = view.findViewById(R.id.spSpace);
            if (spaceBar != null) {
                missingId = R.id.tvSpace;
                AppCompatTextView spaceText = view.findViewById(R.id.tvSpace);
                if (spaceText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new StartPointSliderBinding(root, headerText, spaceBar, spaceText);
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
        // Without a sticker view the sheet closes before binding is read.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        StartPointSliderBinding binding = this.binding;
        TextSticker textSticker = this.stickerView.getTextSticker();
        // Unlike TextCurveSheet, no minValue or maxValue is set here, so the slider keeps the
        // bounds it already has.
        binding.startPointSeekBar.setProgress(textSticker.letterSpacing);
        TextView textView = binding.labelView;
        // The label starts with the stored spacing as is, while the listener later shows it
        // rounded to one decimal.
        textView.setText(String.valueOf(textSticker.letterSpacing));
        // Attached after the initial values are set, so setting them does not call the listener.
        binding.startPointSeekBar.setOnSeekBarChangeListener(new SpaceSeekListener(binding, textSticker, this));
    }
}
