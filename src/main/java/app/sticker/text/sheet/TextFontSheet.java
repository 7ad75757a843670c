/*
 * Bottom sheet listing the files under the app's font asset folder in a two-row grid for the
 * sticker view's text sticker. onCreateView binds the recycler view. onActivityCreated takes the
 * text sticker, appends every asset name from font to the shared fonts list and attaches the
 * adapter made in the constructor. Tapping a font passes its name to the sticker's setFontPath and
 * redraws the sticker view, and a sheet without a sticker view dismisses itself.
 */
package app.sticker.text.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.FrameRecyclerGridBinding;
import app.sticker.TextSticker;
import editor.picker.FontAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class TextFontSheet extends BottomSheetDialogFragment {
    public FrameRecyclerGridBinding binding;
    public TextSticker sticker;
    public final StickerView stickerView;

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextFontSheet() {
        this(null);
    }

    public TextFontSheet(StickerView stickerView) {
        this.stickerView = stickerView;
        // The callback reads sticker, which onActivityCreated sets before the adapter is attached.
        adapter = new FontAdapter(fonts, fontName -> {
            TextSticker textSticker = TextFontSheet.this.sticker;
            textSticker.setFontPath(fontName);
            TextFontSheet.this.stickerView.invalidate();
            return Unit.INSTANCE;
        });
    }

    /**
     * Field initialisers run before the constructor body, so the adapter receives this list, and
     * onActivityCreated fills it later.
     */
    public final List<String> fonts = new ArrayList<>();
    public final FontAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text_font, viewGroup, false);
        // missingId holds the one required view's ID so the exception message can name it.
        int missingId = R.id.rvFont;
        RecyclerView recyclerView = view.findViewById(R.id.rvFont);
        if (recyclerView != null) {
            FrameLayout root = (FrameLayout) view;
            this.binding = new FrameRecyclerGridBinding(root, recyclerView);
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
        // Without a sticker view the sheet closes before reading binding or assets.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        FrameRecyclerGridBinding binding = this.binding;
        this.sticker = this.stickerView.getTextSticker();
        Context context = requireContext();
        String[] list;
        try {
            // AssetManager.list gives only the entry names inside font, e.g. a.ttf, not full
            // paths.
            list = context.getAssets().list("font");
        } catch (IOException exception) {
            // An I/O failure while listing is rethrown unchanged through sneakyThrow, so the
            // IOException leaves onActivityCreated though it is not declared.
            throw sneakyThrow(exception);
        }
        // A null listing leaves fonts as it was, and the grid below shows whatever it holds.
        if (list != null) {
            // Names are appended in listing order with no duplicate check.
            for (String font : list) {
                this.fonts.add(font);
            }
        }
        RecyclerView recyclerView = binding.frameRecyclerView;
        // Two spans, horizontal, not reversed: two rows that scroll sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this.adapter);
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
