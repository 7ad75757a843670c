/*
 * Bottom sheet of text-sticker tools that works on a StickerView and its current text sticker.
 * Across the fragment lifecycle, onCreate() applies the sheet theme, and onCreateView() inflates
 * the layout and builds a TextSheetBinding from fourteen required tool views. onActivityCreated()
 * then runs onHideStroke and attaches one click listener per tool, and onDestroyView() drops the
 * binding and runs onShowStroke. The binding field is the only state these steps share, so
 * listeners can be attached only after onCreateView() has set it. The edit-text button goes to
 * StickerTextEditClick with the sticker, and each other tool goes to an EditorToolClickListener.
 */
package editor.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;

import app.layout.binding.TextSheetBinding;
import app.sticker.TextSticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EditorToolClickListener;

public final class TextEditorSheet extends BottomSheetDialogFragment {

    /**
     * Set when the view is built and cleared in onDestroyView(). While it is null,
     * onActivityCreated() wires nothing.
     */
    public TextSheetBinding binding;

    /**
     * Source of the text sticker the edit button works on; only the no-argument constructor leaves
     * it null.
     */
    public final StickerView stickerView;

    public final FragmentManager supportFragmentManager;

    /**
     * Run once per onDestroyView(); paired with onHideStroke, which runs when the listeners are
     * attached.
     */
    public final Function0<Unit> onShowStroke;

    /**
     * Run from onActivityCreated() just before the tool listeners are attached, and only when a
     * binding exists.
     */
    public final Function0<Unit> onHideStroke;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Returning right after dismiss() keeps getTextSticker() below from being called on a null
        // view.
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        // Without a binding, neither the stroke callback nor any listener runs, so onShowStroke in
        // onDestroyView() can fire without a matching hide.
        if (this.binding != null) {
            // The stroke stays hidden while the sheet's view exists; onDestroyView() shows it
            // again.
            this.onHideStroke.invoke();
            // Reads the field once into a local so every listener below is attached to the same
            // views.
            TextSheetBinding textSheetBinding = this.binding;
            Intrinsics.checkNotNull(textSheetBinding);
            // Fetched once here, so the edit listener keeps this sticker even if the view's text
            // sticker changes later.
            TextSticker sticker = this.stickerView.getTextSticker();
            textSheetBinding.editTextSticker.setOnClickListener(new StickerTextEditClick(sticker, this));
            // Each tool button gets an EditorToolClickListener built from this sheet and an
            // integer, and only the integer tells them apart; the thirteen buttons use 0 to 12
            // once each, so two buttons given the same number would get identical listeners.
            textSheetBinding.toFront.setOnClickListener(new EditorToolClickListener(5, this));
            textSheetBinding.textFont.setOnClickListener(new EditorToolClickListener(6, this));
            textSheetBinding.textColor.setOnClickListener(new EditorToolClickListener(7, this));
            textSheetBinding.textStrokeColor.setOnClickListener(new EditorToolClickListener(8, this));
            textSheetBinding.textOpacity.setOnClickListener(new EditorToolClickListener(9, this));
            textSheetBinding.moveSticker.setOnClickListener(new EditorToolClickListener(10, this));
            textSheetBinding.textSpacing.setOnClickListener(new EditorToolClickListener(11, this));
            textSheetBinding.curve.setOnClickListener(new EditorToolClickListener(12, this));
            textSheetBinding.rotateSticker.setOnClickListener(new EditorToolClickListener(0, this));
            textSheetBinding.textSize.setOnClickListener(new EditorToolClickListener(1, this));
            textSheetBinding.scaleSticker.setOnClickListener(new EditorToolClickListener(2, this));
            textSheetBinding.flipVertical.setOnClickListener(new EditorToolClickListener(4, this));
            textSheetBinding.flipHorizontal.setOnClickListener(new EditorToolClickListener(3, this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself; the layout
        // root must be a HorizontalScrollView for the cast below.
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_text, viewGroup, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception below
        // names that view.
        int missingId = R.id.curve;
        // Views are looked up in a fixed order and the first missing one ends the chain; for
        // example, if curve is found but editTextSticker is not, missingId already holds
        // R.id.editTextSticker when the throw is reached.
        LinearLayoutCompat curve = view.findViewById(R.id.curve);
        if (curve != null) {
            missingId = R.id.editTextSticker;
            LinearLayoutCompat editTextSticker = view.findViewById(R.id.editTextSticker);
            if (editTextSticker != null) {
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
                                    missingId = R.id.textColor;
                                    LinearLayoutCompat textColor = view.findViewById(R.id.textColor);
                                    if (textColor != null) {
                                        missingId = R.id.textFont;
                                        LinearLayoutCompat textFont = view.findViewById(R.id.textFont);
                                        if (textFont != null) {
                                            missingId = R.id.textOpacity;
                                            LinearLayoutCompat textOpacity = view.findViewById(R.id.textOpacity);
                                            if (textOpacity != null) {
                                                missingId = R.id.textSize;
                                                LinearLayoutCompat textSize = view.findViewById(R.id.textSize);
                                                if (textSize != null) {
                                                    missingId = R.id.textSpacing;
                                                    LinearLayoutCompat textSpacing = view.findViewById(R.id.textSpacing);
                                                    if (textSpacing != null) {
                                                        missingId = R.id.textStrokeColor;
                                                        LinearLayoutCompat textStrokeColor = view.findViewById(R.id.textStrokeColor);
                                                        if (textStrokeColor != null) {
                                                            missingId = R.id.toFront;
                                                            LinearLayoutCompat toFront = view.findViewById(R.id.toFront);
                                                            if (toFront != null) {
                                                                HorizontalScrollView root = (HorizontalScrollView) view;
                                                                // Passes the root and all fourteen tool views found
                                                                // above, in lookup order.
                                                                TextSheetBinding textSheetBinding = new TextSheetBinding(root, curve, editTextSticker, flipHorizontal, flipVertical, moveSticker, rotateSticker, scaleSticker, textColor, textFont, textOpacity, textSize, textSpacing, textStrokeColor, toFront);
                                                                // Kept so that onActivityCreated() can attach listeners
                                                                // to these same views.
                                                                this.binding = textSheetBinding;
                                                                Intrinsics.checkNotNull(textSheetBinding);
                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                return root;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName(missingId) supplies that
        // view's resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle() has to run in onCreate(), before the dialog is built, for this theme to apply
        // to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views and makes any later onActivityCreated() call skip
        // wiring.
        this.binding = null;
        // Restores the stroke hidden in onActivityCreated().
        this.onShowStroke.invoke();
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public TextEditorSheet() {
        // supportFragmentManager is null here as well; onActivityCreated() checks only stickerView
        // before dismissing.
        this.stickerView = null;
        this.supportFragmentManager = null;
        // Both callbacks share one lambda that does nothing and returns Unit, so onDestroyView()
        // on such a sheet has no stroke effect.
        this.onShowStroke = () -> Unit.INSTANCE;
        this.onHideStroke = this.onShowStroke;
    }

    /**
     * Opens the sheet over a live sticker view; each argument is checked for null before any field
     * is set, so a null argument stops construction.
     */
    public TextEditorSheet(StickerView stickerView, FragmentManager supportFragmentManager, Function0<Unit> onShowStroke, Function0<Unit> onHideStroke) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(onShowStroke, "onShowStroke");
        Intrinsics.checkNotNullParameter(onHideStroke, "onHideStroke");
        this.stickerView = stickerView;
        this.supportFragmentManager = supportFragmentManager;
        this.onShowStroke = onShowStroke;
        this.onHideStroke = onHideStroke;
    }
}
