/*
 * Shows a bottom sheet for a sticker's border: a seek bar for its width and a horizontal row of
 * colors that Palette takes from a bitmap of the sticker view. onActivityCreated reads the view's
 * borderSticker, copies its width and color into strokeSize and strokeColor, fills the list, and
 * wires the adapter and a StrokeSizeListener. A color tap and the end of a drag both report (size,
 * color) through onStrokeSelected, while StrokeSizeListener changes the sticker's width directly
 * as the bar moves. strokeSize, strokeColor and selectedSticker are public state shared with that
 * listener.
 */
package editor.sticker.sheet;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.RecyclerSeekBarBinding;
import app.sticker.BorderedImageSticker;
import editor.picker.ColorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StrokeSheet extends BottomSheetDialogFragment {
    public RecyclerSeekBarBinding binding;
    public final StickerView stickerView;
    /**
     * Takes (size, color) in that order, from StrokeColorCallback and from
     * StrokeSizeListener.onStopTrackingTouch.
     */
    public final Function2<Integer, Integer, Unit> onStrokeSelected;
    /**
     * Stays 0 until onActivityCreated copies the sticker's width; StrokeSizeListener updates it
     * when a drag ends.
     */
    public int strokeSize;
    /**
     * The default only until onActivityCreated reads a sticker's border color.
     */
    public int strokeColor = Color.BLACK;
    public final List<Integer> colors = new ArrayList<>();
    /**
     * Built from the same, still empty list that onActivityCreated fills. The callback reads the
     * sheet's fields only when invoked, so creating it before the constructor body runs is
     * harmless.
     */
    public final ColorAdapter colorAdapter = new ColorAdapter(this.colors, new StrokeColorCallback());
    /**
     * Set from borderSticker in onActivityCreated and again after each drag; StrokeSizeListener
     * requires it to be non-null.
     */
    public BorderedImageSticker selectedSticker;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        RecyclerSeekBarBinding binding = this.binding;
        if (binding != null) {
            Objects.requireNonNull(binding);
            this.selectedSticker = this.stickerView.borderSticker;
            // Without a border sticker the sheet stays open with an unwired seek bar and an empty,
            // unattached color list.
            if (this.selectedSticker != null) {
                Objects.requireNonNull(this.selectedSticker);
                this.strokeSize = this.selectedSticker.borderWidth;
                this.strokeColor = this.selectedSticker.borderColor;
                TextView textView = binding.labelView;
                textView.setText(String.valueOf(this.selectedSticker.borderWidth));
                SeekBar seekBar = binding.seekBar;
                // The listener is attached only afterwards, so this initial progress does not
                // reach StrokeSizeListener and rewrite the sticker's width. The bar clamps values
                // above its maximum.
                seekBar.setProgress(this.selectedSticker.borderWidth);
                Bitmap bitmap = this.stickerView.createBitmap();
                if (bitmap != null) {
                    Palette palette = new Palette.Builder(bitmap).generate();
                    // Add each opaque palette color that is not in the list yet
                    for (Palette.Swatch swatch : palette.getSwatches()) {
                        // Forces full alpha so the listed colors are opaque.
                        int color = ColorUtils.setAlphaComponent(swatch.getRgb(), 255);
                        Iterator<Integer> it = this.colors.iterator();
                        Integer found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Integer next = it.next();
                            // Compares ints; == on two Integer objects would compare references.
                            if (next.intValue() == color) {
                                found = next;
                                break;
                            }
                        }
                        // There are no fixed entries here. Colors already in the list are skipped,
                        // so running onActivityCreated again on the same sheet adds no duplicates.
                        if (found == null) {
                            this.colors.add(Integer.valueOf(color));
                        }
                    }
                }
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(this.colorAdapter);
                StrokeSizeListener strokeSizeListener = new StrokeSizeListener(binding, this);
                binding.seekBar.setOnSeekBarChangeListener(strokeSizeListener);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_stroke, viewGroup, false);
        // missingId follows each lookup, so the exception names the first view not found.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.rvStrokeStickerColor;
            RecyclerView recyclerView = view.findViewById(R.id.rvStrokeStickerColor);
            if (recyclerView != null) {
                missingId = R.id.spStrokeStickerSize;
                AppCompatSeekBar sizeBar = view.findViewById(R.id.spStrokeStickerSize);
                if (sizeBar != null) {
                    missingId = R.id.tvStrokeStrickerSize;
                    AppCompatTextView sizeText = view.findViewById(R.id.tvStrokeStrickerSize);
                    if (sizeText != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        this.binding = new RecyclerSeekBarBinding((ConstraintLayout) view, headerText, recyclerView, sizeBar, sizeText);
                        return view;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate so the theme applies before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated checks for null, so a later call leaves the sheet inert instead of
        // throwing.
        this.binding = null;
    }

    /**
     * A Kotlin Function2 of arity 2 taking (color, position), as the background sheet's callback
     * does.
     */
    public final class StrokeColorCallback extends Lambda implements Function2 {
        public StrokeColorCallback() {
            super(2);
        }

        @Override
        public Object invoke(Object color, Object position) {
            int intValue = ((Number) color).intValue();
            ((Number) position).intValue();
            Function2<Integer, Integer, Unit> callback = StrokeSheet.this.onStrokeSelected;
            // Sends the stored stroke size with the tapped color; e.g. width 6 and red gives
            // onStrokeSelected(6, red).
            callback.invoke(Integer.valueOf(StrokeSheet.this.strokeSize), Integer.valueOf(intValue));
            StrokeSheet.this.stickerView.getCurrentSticker();
            return Unit.INSTANCE;
        }
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public StrokeSheet() {
        // onActivityCreated dismisses before the adapter or the seek-bar listener that call
        // onStrokeSelected are attached.
        this(null, null);
    }

    public StrokeSheet(StickerView stickerView, Function2<? super Integer, ? super Integer, Unit> showStickerStroke) {
        this.stickerView = stickerView;
        // Unchecked cast from the wildcard type; this code passes only Integer arguments to it.
        this.onStrokeSelected = (Function2<Integer, Integer, Unit>) showStickerStroke;
    }
}
