/*
 * Bottom sheet where the user tunes the hue, saturation, brightness and contrast of the sticker
 * view's current sticker. onCreateView inflates the layout and builds the binding.
 * onActivityCreated then seeds each bar from the sticker's stored values and attaches one shared
 * ColorAdjustListener, which writes later moves back and redraws. The binding is non-null only
 * between onCreateView and onDestroyView. A sheet made through the no-argument constructor has no
 * sticker view, so it dismisses itself instead of wiring anything.
 */
package app.ui.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.layout.binding.ColorAdjustBinding;
import app.sticker.FilteredImageSticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorAdjustSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only read while the view exists.
     */
    public ColorAdjustBinding binding;
    public final StickerView stickerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        // The current sticker must be a FilteredImageSticker: any other type throws
        // ClassCastException here, and a null sticker fails on the hue read below.
        FilteredImageSticker adjustments = (FilteredImageSticker) this.stickerView.getCurrentSticker();
        ColorAdjustBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The bars are seeded before any listener is attached, so these calls do not write back to
        // the sticker.
        binding.hue.setProgress(adjustments.hue);
        binding.saturation.setProgress(adjustments.saturation);
        binding.brightness.setProgress(adjustments.brightness);
        binding.contrast.setProgress(adjustments.contrast);
        // One listener for all four bars, because it rereads every bar on each change.
        ColorAdjustListener listener = new ColorAdjustListener(binding, this, adjustments);
        binding.hue.setOnSeekBarChangeListener(listener);
        binding.brightness.setOnSeekBarChangeListener(listener);
        binding.saturation.setOnSeekBarChangeListener(listener);
        binding.contrast.setOnSeekBarChangeListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_adjustment_color, container, false);
        // The layout root must be a LinearLayoutCompat, or this cast throws.
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
        // missingId always holds the ID being looked up, so the exception below names the first
        // view missing from the layout.
        int missingId = R.id.spBrightness;
        StartPointSeekBar brightnessBar = view.findViewById(R.id.spBrightness);
        if (brightnessBar != null) {
            missingId = R.id.spContrast;
            StartPointSeekBar contrastBar = view.findViewById(R.id.spContrast);
            if (contrastBar != null) {
                missingId = R.id.spHue;
                StartPointSeekBar hueBar = view.findViewById(R.id.spHue);
                if (hueBar != null) {
                    missingId = R.id.spSaturation;
                    StartPointSeekBar saturationBar = view.findViewById(R.id.spSaturation);
                    if (saturationBar != null) {
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        // The same root view fills both the root slot and the layout slot of the
                        // binding.
                        ColorAdjustBinding binding = new ColorAdjustBinding(root, linearLayoutCompat, brightnessBar, contrastBar, hueBar, saturationBar);
                        this.binding = binding;
                        Intrinsics.checkNotNull(binding);
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be released; the next onCreateView builds
        // a new one.
        this.binding = null;
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public ColorAdjustSheet() {
        this.stickerView = null;
    }

    public ColorAdjustSheet(StickerView stickerView) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        this.stickerView = stickerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only works before the dialog is built, hence onCreate. With STYLE_NORMAL only
        // the theme changes.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
}
