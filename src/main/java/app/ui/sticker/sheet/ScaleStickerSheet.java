/*
 * Bottom sheet that scales a sticker with a seek bar whose progress is the scale times 100.
 * onCreateView inflates the layout and binds a header, the bar and a label. onActivityCreated
 * picks the current or last sticker by mode and seeds the bar and label from its scale factor. It
 * then attaches ScaleSeekBarListener for later moves. Without a sticker view the sheet dismisses
 * itself.
 */
package app.ui.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.SeekBarLabelBinding;
import app.sticker.Sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleStickerSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public SeekBarLabelBinding binding;
    /**
     * 0 means the current sticker; any other value means the last sticker.
     */
    public final int mode;
    public final StickerView stickerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        SeekBarLabelBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A null sticker for the chosen mode fails on the scaleFactor read below.
        Sticker sticker = mode == 0 ? this.stickerView.getCurrentSticker() : this.stickerView.getLastSticker();
        SeekBar seekBar = binding.seekBar;
        Intrinsics.checkNotNullExpressionValue(seekBar, "spScale");
        // The cast truncates, so a factor of 0.999 gives progress 99. The bar is set before its
        // listener is attached, so opening the sheet does not rescale.
        seekBar.setProgress((int) (sticker.scaleFactor * ((double) 100)));
        TextView textView = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvScale");
        // The label is rounded to two decimals, so it can differ from the bar: 0.999 shows 1.0
        // while the bar sits at 99.
        textView.setText(String.valueOf(Math.rint(sticker.scaleFactor * ((double) 100)) / ((double) 100)));
        // The listener edits stickerView.selectedSticker, not the sticker read above.
        binding.seekBar.setOnSeekBarChangeListener(new ScaleSeekBarListener(binding, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_scale_sticker, container, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spScale;
            AppCompatSeekBar scaleSeekBar = view.findViewById(R.id.spScale);
            if (scaleSeekBar != null) {
                missingId = R.id.tvScale;
                AppCompatTextView scaleText = view.findViewById(R.id.tvScale);
                if (scaleText != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    SeekBarLabelBinding binding = new SeekBarLabelBinding(root, headerText, scaleSeekBar, scaleText);
                    this.binding = binding;
                    Intrinsics.checkNotNull(binding);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // getResourceName renders the ID as package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; the next onCreateView builds a new binding.
        this.binding = null;
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public ScaleStickerSheet() {
        this.stickerView = null;
        this.mode = 0;
    }

    /**
     * mode is stored as given and read once in onActivityCreated.
     */
    public ScaleStickerSheet(StickerView stickerView, int mode) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        this.stickerView = stickerView;
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built. STYLE_NORMAL keeps the normal style and changes only
        // the theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
}
