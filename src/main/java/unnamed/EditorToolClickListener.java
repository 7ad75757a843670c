/*
 * Routes a click from a text-editor tool button to one action, chosen by the kind fixed at
 * construction. Most kinds build a settings sheet around the host's sticker view and show it
 * through the host's supportFragmentManager. Kinds 3 and 4 flip the text sticker in place, and
 * kind 5 reorders the sticker list. The host's fields are read on every click, so each action uses
 * whatever sticker view and fragment manager the host holds at that moment.
 */
package unnamed;

import android.view.View;

import app.sticker.TextSticker;
import editor.sticker.sheet.TextEditorSheet;
import app.ui.sticker.sheet.MoveStickerSheet;
import app.ui.sticker.sheet.RotateStickerSheet;
import app.ui.sticker.sheet.ScaleStickerSheet;
import app.sticker.text.sheet.StrokeFragment;
import app.sticker.text.sheet.TextColorSheet;
import app.sticker.text.sheet.TextCurveSheet;
import app.sticker.text.sheet.TextFontSheet;
import app.sticker.text.sheet.TextOpacitySheet;
import app.sticker.text.sheet.TextSizeSheet;
import app.sticker.text.sheet.TextSpaceSheet;
import com.example.esportlogocreator.core.view.msticker.StickerView;

import java.util.Objects;

/**
 * Dispatches the editor's text tool buttons by kind; host must be a TextEditorSheet, or every
 * branch fails with a ClassCastException.
 */
public final class EditorToolClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 through 12 are handled; any other value reaches throw
     * null, which raises a NullPointerException on click.
     */
    public final int kind;
    /**
     * Stored as Object and cast separately in each branch, so a host of the wrong type is not
     * caught at construction and fails only when a button is pressed.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The 1 passed here to the rotate, scale and move sheets pairs with the 0 that
                // StickerActionClickListener passes to the same three sheets.
                RotateStickerSheet rotateStickerSheet = new RotateStickerSheet(((TextEditorSheet) this.host).stickerView, 1);
                // getTag() is read from a sheet that has not been added yet, so the tag handed to
                // show is the new fragment's unset tag.
                rotateStickerSheet.show(((TextEditorSheet) this.host).supportFragmentManager, rotateStickerSheet.getTag());
                return;
            case 1:
                TextSizeSheet textSizeSheet = new TextSizeSheet(((TextEditorSheet) this.host).stickerView);
                textSizeSheet.show(((TextEditorSheet) this.host).supportFragmentManager, textSizeSheet.getTag());
                return;
            case 2:
                ScaleStickerSheet scaleStickerSheet = new ScaleStickerSheet(((TextEditorSheet) this.host).stickerView, 1);
                scaleStickerSheet.show(((TextEditorSheet) this.host).supportFragmentManager, scaleStickerSheet.getTag());
                return;
            case 3:
                ((TextEditorSheet) this.host).stickerView.selectTextSticker();
                ((TextEditorSheet) this.host).stickerView.flipHorizontally();
                return;
            case 4:
                ((TextEditorSheet) this.host).stickerView.selectTextSticker();
                ((TextEditorSheet) this.host).stickerView.flipVertically();
                return;
            case 5:
                // bring the current text sticker to the top of the list
                TextSticker dataText = ((TextEditorSheet) this.host).stickerView.getDataText();
                StickerView stickerView = ((TextEditorSheet) this.host).stickerView;
                Objects.requireNonNull(stickerView);
                if (dataText != null) {
                    // Removing before adding keeps a single entry and places it last; without the
                    // remove the sticker would be listed twice. Example: [A, T, B] becomes [A, B,
                    // T].
                    stickerView.stickers.remove(dataText);
                    stickerView.stickers.add(dataText);
                    // A redraw is requested only after the order changes; when getDataText returns
                    // null the list and view are left untouched.
                    stickerView.invalidate();
                    return;
                }
                return;
            case 6:
                TextFontSheet textFontSheet = new TextFontSheet(((TextEditorSheet) this.host).stickerView);
                textFontSheet.show(((TextEditorSheet) this.host).supportFragmentManager, textFontSheet.getTag());
                return;
            case 7:
                TextColorSheet textColorSheet = new TextColorSheet(((TextEditorSheet) this.host).stickerView);
                textColorSheet.show(((TextEditorSheet) this.host).supportFragmentManager, textColorSheet.getTag());
                return;
            case 8:
                StrokeFragment strokeFragment = new StrokeFragment(((TextEditorSheet) this.host).stickerView);
                strokeFragment.show(((TextEditorSheet) this.host).supportFragmentManager, strokeFragment.getTag());
                return;
            case 9:
                TextOpacitySheet textOpacitySheet = new TextOpacitySheet(((TextEditorSheet) this.host).stickerView);
                textOpacitySheet.show(((TextEditorSheet) this.host).supportFragmentManager, textOpacitySheet.getTag());
                return;
            case 10:
                MoveStickerSheet moveStickerSheet = new MoveStickerSheet(((TextEditorSheet) this.host).stickerView, 1);
                moveStickerSheet.show(((TextEditorSheet) this.host).supportFragmentManager, moveStickerSheet.getTag());
                return;
            case 11:
                TextSpaceSheet textSpaceSheet = new TextSpaceSheet(((TextEditorSheet) this.host).stickerView);
                textSpaceSheet.show(((TextEditorSheet) this.host).supportFragmentManager, textSpaceSheet.getTag());
                return;
            case 12:
                TextCurveSheet textCurveSheet = new TextCurveSheet(((TextEditorSheet) this.host).stickerView);
                textCurveSheet.show(((TextEditorSheet) this.host).supportFragmentManager, textCurveSheet.getTag());
                return;
            default:
                throw null;
        }
    }

    /**
     * No validation happens here, so an out-of-range kind or a host of the wrong type only
     * surfaces inside onClick.
     */
    public EditorToolClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
