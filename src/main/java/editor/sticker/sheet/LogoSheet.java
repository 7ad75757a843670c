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
 * Bottom sheet of sticker actions. The stroke overlay is hidden while the view exists:
 * onHideStroke runs in onActivityCreated and onShowStroke runs in onDestroyView, so the two calls stay paired.
 */
public final class LogoSheet extends BottomSheetDialogFragment {
    public ScrollTabsBinding binding;
    public final StickerView stickerView;
    public final FragmentManager fragmentManager;
    public final Function0<Unit> onShowStroke;
    public final Function0<Unit> onHideStroke;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        this.onHideStroke.invoke();
        ScrollTabsBinding scrollTabsBinding = this.binding;
        Objects.requireNonNull(scrollTabsBinding);
        this.stickerView.refresh();
        // Every tab uses the same listener class, and only the index 0 to 6 selects the action.
        // Changing a tab's index changes what it does. The tab numbers do not follow index order.
        scrollTabsBinding.toFront.setOnClickListener(new StickerActionClickListener(0, this));
        scrollTabsBinding.colorFilter.setOnClickListener(new StickerActionClickListener(1, this));
        scrollTabsBinding.moveSticker.setOnClickListener(new StickerActionClickListener(2, this));
        scrollTabsBinding.rotateSticker.setOnClickListener(new StickerActionClickListener(3, this));
        scrollTabsBinding.scaleSticker.setOnClickListener(new StickerActionClickListener(4, this));
        scrollTabsBinding.flipHorizontal.setOnClickListener(new StickerActionClickListener(5, this));
        scrollTabsBinding.flipVertical.setOnClickListener(new StickerActionClickListener(6, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.layout_bottom_sheet_logo, viewGroup, false);
        // missingId is advanced before each lookup, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.colorFilter;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate.findViewById(R.id.colorFilter);
        if (linearLayoutCompat != null) {
            missingId = R.id.flipHorizontal;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) inflate.findViewById(R.id.flipHorizontal);
            if (linearLayoutCompat2 != null) {
                missingId = R.id.flipVertical;
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) inflate.findViewById(R.id.flipVertical);
                if (linearLayoutCompat3 != null) {
                    missingId = R.id.moveSticker;
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) inflate.findViewById(R.id.moveSticker);
                    if (linearLayoutCompat4 != null) {
                        missingId = R.id.rotateSticker;
                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) inflate.findViewById(R.id.rotateSticker);
                        if (linearLayoutCompat5 != null) {
                            missingId = R.id.scaleSticker;
                            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) inflate.findViewById(R.id.scaleSticker);
                            if (linearLayoutCompat6 != null) {
                                missingId = R.id.toFront;
                                LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) inflate.findViewById(R.id.toFront);
                                if (linearLayoutCompat7 != null) {
                                    this.binding = new ScrollTabsBinding((HorizontalScrollView) inflate, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, linearLayoutCompat7);
                                    return inflate;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        // Runs on every view teardown and balances the onHideStroke call made during setup.
        this.onShowStroke.invoke();
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public LogoSheet() {
        this(null, null, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    public LogoSheet(StickerView stickerView, FragmentManager supportFragmentManager, Function0<Unit> onShowStroke, Function0<Unit> onHideStroke) {
        this.stickerView = stickerView;
        this.fragmentManager = supportFragmentManager;
        this.onShowStroke = onShowStroke;
        this.onHideStroke = onHideStroke;
    }
}
