/*
 * Bottom sheet that edits the text size, in sp, of the sticker view's text sticker. onCreateView
 * binds header, seek bar and label, throwing if one is missing. onActivityCreated sets the bar and
 * label to the sticker's current size and then attaches a TextSizeSeekListener. That listener
 * keeps the size at least 1 and redraws through this sheet's stickerView.
 */
package app.sticker.text.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.SeekBarValueBinding;
import app.sticker.TextSticker;

public final class TextSizeSheet extends BottomSheetDialogFragment {
    public SeekBarValueBinding binding;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextSizeSheet() {
        this(null);
    }

    public TextSizeSheet(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_size_sticker, viewGroup, false);
        // missingId is moved to each ID before its lookup, so the thrown message names the view
        // not found.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spTextSize;
            AppCompatSeekBar sizeBar = view.findViewById(R.id.spTextSize);
            if (sizeBar != null) {
                missingId = R.id.tvTextSize;
                AppCompatTextView sizeText = view.findViewById(R.id.tvTextSize);
                if (sizeText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new SeekBarValueBinding(root, headerText, sizeBar, sizeText);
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
        // Without a sticker view the sheet dismisses itself and binding stays unread.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        SeekBarValueBinding binding = this.binding;
        TextSticker textSticker = this.stickerView.getTextSticker();
        SeekBar seekBar = binding.seekBar;
        // setProgress clamps to the bar's limits, which this sheet does not set; the label gets
        // the unclamped size.
        seekBar.setProgress(textSticker.getTextSizeSp());
        TextView textView = binding.labelView;
        textView.setText(String.valueOf(textSticker.getTextSizeSp()));
        // The listener is attached last, so the initial setProgress does not reach it and a stored
        // size of 0 is shown as 0 until the bar moves.
        binding.seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(binding, textSticker, this));
    }
}
