/*
 * Bottom sheet that edits the opacity of the sticker view's text sticker. onCreateView inflates
 * the layout and binds header, seek bar and label, throwing if any is missing. onActivityCreated
 * places the seek bar and label at the sticker's stored alpha and attaches an OpacitySeekListener.
 * That listener writes new values into the sticker's alpha and paints and redraws through this
 * sheet's stickerView.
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

import app.layout.binding.SeekBarTextBinding;
import app.sticker.TextSticker;

public final class TextOpacitySheet extends BottomSheetDialogFragment {
    public SeekBarTextBinding binding;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextOpacitySheet() {
        this(null);
    }

    public TextOpacitySheet(StickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_opacity_sticker, viewGroup, false);
        // missingId tracks the view being looked up, so a failed lookup reports that view's
        // resource name.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spOpacity;
            AppCompatSeekBar opacityBar = view.findViewById(R.id.spOpacity);
            if (opacityBar != null) {
                missingId = R.id.tvOpacity;
                AppCompatTextView opacityText = view.findViewById(R.id.tvOpacity);
                if (opacityText != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new SeekBarTextBinding(root, headerText, opacityBar, opacityText);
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
        // With no sticker view the sheet closes and binding is never read.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        SeekBarTextBinding binding = this.binding;
        TextSticker textSticker = this.stickerView.getTextSticker();
        SeekBar seekBar = binding.seekBar;
        // SeekBar clamps setProgress to its own min and max; this sheet sets no range, so a stored
        // alpha outside it shows clamped on the bar while the label shows the raw value.
        seekBar.setProgress(textSticker.alpha);
        TextView textView = binding.labelView;
        textView.setText(String.valueOf(textSticker.alpha));
        // Attached after the initial values are set, so placing the bar does not go through the
        // listener.
        binding.seekBar.setOnSeekBarChangeListener(new OpacitySeekListener(binding, textSticker, this));
    }
}
