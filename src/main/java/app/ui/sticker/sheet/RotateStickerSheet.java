/*
 * Bottom sheet that rotates a sticker with a start-point seek bar. onCreateView inflates the
 * layout and binds a header, the bar and a degree label. onActivityCreated picks the current or
 * last sticker by mode and seeds the bar and label from its angle. It then attaches
 * RotateSeekBarListener, which applies later moves. Without a sticker view the sheet dismisses
 * itself.
 */
package app.ui.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.StartPointLabelBinding;
import app.sticker.Sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;

public final class RotateStickerSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public StartPointLabelBinding binding;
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
        StartPointLabelBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A sticker must exist for the chosen mode. A null here fails on the angle read below.
        Sticker sticker = mode == 0 ? this.stickerView.getCurrentSticker() : this.stickerView.getLastSticker();
        // The bar is seeded before its listener is attached, so opening the sheet does not rotate
        // anything.
        binding.startPointSeekBar.setProgress(sticker.angle);
        TextView textView = binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvRotate");
        // The label shows the same stored angle as the bar, so both match on opening.
        Object[] formatArgs = {Integer.valueOf(sticker.angle)};
        String degreeText = requireContext().getString(R.string.general_progress_degree, formatArgs);
        textView.setText(degreeText);
        // The listener edits stickerView.selectedSticker rather than the sticker variable above,
        // and it writes the angle it shows into that sticker.
        binding.startPointSeekBar.setOnSeekBarChangeListener(new RotateSeekBarListener(binding, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_rotate_sticker, container, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.spRotate;
            StartPointSeekBar rotateBar = view.findViewById(R.id.spRotate);
            if (rotateBar != null) {
                missingId = R.id.tvRotate;
                AppCompatTextView rotateText = view.findViewById(R.id.tvRotate);
                if (rotateText != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout root = (ConstraintLayout) view;
                    StartPointLabelBinding binding = new StartPointLabelBinding(root, headerText, rotateBar, rotateText);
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
    public RotateStickerSheet() {
        this.stickerView = null;
        this.mode = 0;
    }

    /**
     * mode is stored as given and read once in onActivityCreated.
     */
    public RotateStickerSheet(StickerView stickerView, int mode) {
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
