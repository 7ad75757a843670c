/*
 * Shows a bottom sheet of seven sticker action tabs in a horizontal scroll row. onCreateView looks
 * up each tab by ID and keeps them in a ScrollTabsBinding, throwing if any is missing.
 * onActivityCreated refreshes the sticker view and gives each tab a StickerActionClickListener
 * built from an index and this sheet. The sheet's public fields, such as stickerView and
 * fragmentManager, are reachable through the sheet reference each listener gets. A sheet built
 * with no sticker view dismisses itself before any tab is wired.
 */
package editor.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.ScrollTabsBinding;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.StickerActionClickListener;

/**
 * Bottom sheet of sticker actions. The stroke overlay is hidden while the view exists: onHideStroke
 * runs in onActivityCreated and onShowStroke runs in onDestroyView, so the two calls stay paired.
 */
public final class LogoSheet extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and nulled in onDestroyView; onActivityCreated relies on it being set.
     */
    public ScrollTabsBinding binding;
    public final StickerView stickerView;
    public final FragmentManager fragmentManager;
    public final Function0<Unit> onShowStroke;
    public final Function0<Unit> onHideStroke;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Returning here skips onHideStroke, yet onDestroyView still runs onShowStroke; the no-arg
        // constructor makes both no-ops.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        this.onHideStroke.invoke();
        ScrollTabsBinding binding = this.binding;
        // Throws NullPointerException if onCreateView did not set the binding, and by then the
        // stroke has already been hidden.
        Objects.requireNonNull(binding);
        // The sticker view is refreshed once when the sheet's view is ready, before any tab can be
        // clicked.
        this.stickerView.refresh();
        // Every tab uses the same listener class, and only the index 0 to 6 selects the action.
        // Changing a tab's index changes what it does.
        binding.toFront.setOnClickListener(new StickerActionClickListener(0, this));
        binding.colorFilter.setOnClickListener(new StickerActionClickListener(1, this));
        binding.moveSticker.setOnClickListener(new StickerActionClickListener(2, this));
        binding.rotateSticker.setOnClickListener(new StickerActionClickListener(3, this));
        binding.scaleSticker.setOnClickListener(new StickerActionClickListener(4, this));
        binding.flipHorizontal.setOnClickListener(new StickerActionClickListener(5, this));
        binding.flipVertical.setOnClickListener(new StickerActionClickListener(6, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_logo, viewGroup, false);
        // missingId moves to each ID just before its lookup, so when the chain falls through it
        // names the first view not found. For example, if flipVertical is absent, the message
        // names flipVertical.
        int missingId = R.id.colorFilter;
        LinearLayoutCompat colorFilter = view.findViewById(R.id.colorFilter);
        if (colorFilter != null) {
            missingId = R.id.flipHorizontal;
            LinearLayoutCompat flipHorizontal = view.findViewById(R.id.flipHorizontal);
            if (flipHorizontal != null) {
                missingId = R.id.flipVertical;
                LinearLayoutCompat flipVertical = view.findViewById(R.id.flipVertical);
                if (flipVertical != null) {
                    missingId = R.id.moveSticker;
                    LinearLayoutCompat moveSticker = view.findViewById(R.id.moveSticker);
                    if (moveSticker != null) {
                        missingId = R.id.rotateSticker;
                        LinearLayoutCompat rotateSticker = view.findViewById(R.id.rotateSticker);
                        if (rotateSticker != null) {
                            missingId = R.id.scaleSticker;
                            LinearLayoutCompat scaleSticker = view.findViewById(R.id.scaleSticker);
                            if (scaleSticker != null) {
                                missingId = R.id.toFront;
                                LinearLayoutCompat toFront = view.findViewById(R.id.toFront);
                                if (toFront != null) {
                                    // The root must be a HorizontalScrollView. All seven tabs
                                    // share one type, so swapping two arguments still compiles but
                                    // binds a tab to the wrong field and thus to the wrong action
                                    // index.
                                    this.binding = new ScrollTabsBinding((HorizontalScrollView) view, colorFilter, flipHorizontal, flipVertical, moveSticker, rotateSticker, scaleSticker, toFront);
                                    return view;
                                }
                            }
                        }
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
        // The binding is cleared before onShowStroke runs, so nothing the callback triggers can
        // reach the old views through this sheet.
        this.binding = null;
        this.onShowStroke.invoke();
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public LogoSheet() {
        // No-op callbacks let onDestroyView run onShowStroke without a null check.
        this(null, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    public LogoSheet(StickerView stickerView, FragmentManager supportFragmentManager, Function0<Unit> onShowStroke, Function0<Unit> onHideStroke) {
        this.stickerView = stickerView;
        this.fragmentManager = supportFragmentManager;
        this.onShowStroke = onShowStroke;
        this.onHideStroke = onHideStroke;
    }
}
