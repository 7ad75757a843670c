/*
 * Shows a bottom sheet with a horizontal row of background colors: transparent, white and black,
 * then each distinct opaque color that Palette finds in a bitmap of the sticker view. The callback
 * handed to ColorAdapter takes (color, position). It sets the sticker view's background color and
 * the bgSticker frame's background, and position 0 shows a repeating transparent drawable instead.
 * onCreateView sets the binding that onActivityCreated reads, and onDestroyView clears it.
 */
package editor.sticker.sheet;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.FrameRecyclerBinding;
import editor.picker.ColorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Silences the lint check for the Resources.getDrawable call in the color callback.
 */
@SuppressLint("UseCompatLoadingForDrawables")
public final class BackgroundColorSheet extends BottomSheetDialogFragment {
    public FrameRecyclerBinding binding;
    public final StickerView stickerView;
    /**
     * The same list object is handed to ColorAdapter in the constructor while still empty, and
     * onActivityCreated fills it later.
     */
    public final List<Integer> colors;
    public final ColorAdapter colorAdapter;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // stickerView is null after the no-arg constructor or a null argument, so the sheet closes
        // instead of touching it.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        FrameRecyclerBinding binding = this.binding;
        Objects.requireNonNull(binding);
        this.stickerView.prepareSnapshot();
        Bitmap bitmap = this.stickerView.createBitmap();
        // With no bitmap the list stays empty, so the adapter is still attached but shows not even
        // the three fixed colors.
        if (bitmap != null) {
            Palette palette = new Palette.Builder(bitmap).generate();
            // The fixed entries go first so that transparent sits at position 0, which the
            // callback treats specially.
            this.colors.add(getResources().getColor(android.R.color.transparent));
            this.colors.add(getResources().getColor(R.color.white));
            this.colors.add(getResources().getColor(R.color.black));
            // Add each opaque palette color that is not in the list yet
            for (Palette.Swatch swatch : palette.getSwatches()) {
                // Forces full alpha, e.g. 0x80FF0000 becomes 0xFFFF0000, so each listed palette
                // color is opaque.
                int color = ColorUtils.setAlphaComponent(swatch.getRgb(), 255);
                Iterator<Integer> it = this.colors.iterator();
                Integer found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Integer next = it.next();
                    // Compares unboxed ints; == on two Integer objects would compare references
                    // outside the small cached range.
                    if (next.intValue() == color) {
                        found = next;
                        break;
                    }
                }
                // found is null only when no equal color is listed yet. Colors are compared by int
                // value, so the fixed entries also block duplicates.
                if (found == null) {
                    this.colors.add(Integer.valueOf(color));
                }
            }
        }
        RecyclerView recyclerView = binding.frameRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.colorAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_background, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.rvBackgroundColor);
        if (recyclerView != null) {
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            this.binding = new FrameRecyclerBinding((FrameLayout) view, recyclerView);
            return view;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvBackgroundColor)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style must be set before the dialog is created, so it is done here in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding goes away with the view, and onActivityCreated requires onCreateView to have
        // set it again.
        this.binding = null;
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public BackgroundColorSheet() {
        // bgSticker is null here too; onActivityCreated returns before the adapter holding the
        // callback is attached to any view.
        this(null, null);
    }

    public BackgroundColorSheet(StickerView stickerView, FrameLayout bgSticker) {
        this.stickerView = stickerView;
        this.colors = new ArrayList<>();
        // Extends Kotlin's Lambda with arity 2 and implements Function2 so it can be passed where
        // a two-argument Kotlin function is taken. As a local class it captures bgSticker.
        final class ColorSelectedCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object color, Object position) {
                int intValue = ((Number) color).intValue();
                // The first entry stands for a transparent background
                if (((Number) position).intValue() == 0) {
                    BackgroundColorSheet.this.stickerView.setBackgroundStickerColor(Color.TRANSPARENT);
                    bgSticker.setBackground(BackgroundColorSheet.this.getResources()
                            .getDrawable(R.drawable.transparent_repeat, null));
                } else {
                    BackgroundColorSheet.this.stickerView.setBackgroundStickerColor(intValue);
                    // setBackgroundColor replaces any drawable set earlier, such as the
                    // transparent pattern from position 0.
                    bgSticker.setBackgroundColor(intValue);
                }
                return Unit.INSTANCE;
            }

            public ColorSelectedCallback() {
                super(2);
            }
        }
        this.colorAdapter = new ColorAdapter(this.colors, new ColorSelectedCallback());
    }
}
