/*
 * Shows a horizontal list of fill colours for the sticker view's text sticker in a bottom sheet.
 * After onCreateView inflates the view, onActivityCreated takes the text sticker and renders the
 * sticker view to a bitmap. It fills the shared colors list with white, black and the opaque
 * palette colours drawn from that bitmap. The adapter built in the constructor holds that list,
 * and its click callback writes the chosen colour to the sticker's fillColor and fill paint and
 * redraws the sticker view. A sheet without a sticker view closes itself at once.
 */
package app.sticker.text.sheet;

import android.graphics.Bitmap;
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

import app.layout.binding.FrameRecyclerListBinding;
import app.sticker.TextSticker;
import editor.picker.ColorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class TextColorSheet extends BottomSheetDialogFragment {
    public FrameRecyclerListBinding binding;
    /**
     * Set in onActivityCreated before the adapter is attached, so the click callback finds it set.
     */
    public TextSticker sticker;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextColorSheet() {
        this(null);
    }

    public TextColorSheet(StickerView stickerView) {
        this.stickerView = stickerView;
        // Field initialisers run before this body, so colors is already a list here even though it
        // is declared below. The adapter holds that same list, so entries onActivityCreated adds
        // later show once it is attached.
        adapter = new ColorAdapter(colors, (color, position) -> {
            // Only the fill colour and fill paint change; the stroke paint keeps its colour.
            int intValue = color.intValue();
            TextSticker textSticker = TextColorSheet.this.sticker;
            textSticker.fillColor = intValue;
            textSticker.fillPaint.setColor(intValue);
            TextColorSheet.this.stickerView.invalidate();
            return Unit.INSTANCE;
        });
    }

    public final List<Integer> colors = new ArrayList<>();

    public final ColorAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_color, viewGroup, false);
        // missingId names the one required view, so the exception message can give its resource
        // name.
        int missingId = R.id.rvTextColor;
        RecyclerView recyclerView = view.findViewById(R.id.rvTextColor);
        if (recyclerView != null) {
            FrameLayout root = (FrameLayout) view;
            this.binding = new FrameRecyclerListBinding(root, recyclerView);
            return root;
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
        // Nothing below works without a sticker view, so the sheet closes and skips the list
        // setup.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        FrameRecyclerListBinding binding = this.binding;
        this.sticker = this.stickerView.getTextSticker();
        Bitmap bitmap = this.stickerView.createBitmap();
        // If createBitmap gives null, no colours are added and the list attached below is empty.
        if (bitmap != null) {
            Palette palette = new Palette.Builder(bitmap).generate();
            // White and black go in first, so the search below also drops a swatch equal to either
            // of them.
            this.colors.add(Integer.valueOf(getResources().getColor(R.color.white)));
            this.colors.add(Integer.valueOf(getResources().getColor(R.color.black)));
            // Each palette colour, made opaque, is added once
            for (Palette.Swatch swatch : palette.getSwatches()) {
                // Forcing alpha to 255 maps colours that differ only in alpha to one value, e.g.
                // 0x80FF0000 and 0xFFFF0000 both become 0xFFFF0000.
                int rgb = ColorUtils.setAlphaComponent(swatch.getRgb(), 255);
                List<Integer> list = this.colors;
                // Linear search for an equal entry; found stays null only when the iterator runs
                // out, which is the signal to append.
                Iterator<Integer> it = list.iterator();
                Integer found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (found.intValue() == rgb) {
                        break;
                    }
                }
                if (found == null) {
                    list.add(Integer.valueOf(rgb));
                }
            }
        }
        RecyclerView recyclerView = binding.frameRecyclerView;
        // Not reversed, so colours scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
    }
}
