/*
 * Handles clicks on the image-sticker tools of a LogoSheet host, with the action chosen by kind.
 * Kind 0 moves the current image sticker to the end of the sticker list and redraws. Kinds 1 to 4
 * open the colour, move, rotate and scale sheets on the host's sticker view through its fragment
 * manager. Kinds 5 and 6 select the drawable sticker and then flip it. The host is cast to
 * LogoSheet again on every click.
 */
package unnamed;

import android.view.View;

import app.sticker.FilteredImageSticker;
import editor.sticker.sheet.LogoSheet;
import app.ui.sticker.sheet.ColorAdjustSheet;
import app.ui.sticker.sheet.MoveStickerSheet;
import app.ui.sticker.sheet.RotateStickerSheet;
import app.ui.sticker.sheet.ScaleStickerSheet;
import com.example.esportlogocreator.core.view.msticker.StickerView;

import java.util.Objects;

public final class StickerActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a LogoSheet; any other type passes the constructor and fails with a
     * ClassCastException on the first click.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // bring the current image sticker to the top of the list
                FilteredImageSticker filteredImageSticker = ((LogoSheet) this.host).stickerView.getDataDrawable();
                StickerView stickerView = ((LogoSheet) this.host).stickerView;
                Objects.requireNonNull(stickerView);
                if (filteredImageSticker != null) {
                    // Remove then add keeps one entry and places it last. Example: [T, I, B]
                    // becomes [T, B, I]. If the sticker were not in the list, the remove would
                    // change nothing and the add would append it.
                    stickerView.stickers.remove(filteredImageSticker);
                    stickerView.stickers.add(filteredImageSticker);
                    stickerView.invalidate();
                    return;
                }
                return;
            case 1:
                ColorAdjustSheet colorAdjustSheet = new ColorAdjustSheet(((LogoSheet) this.host).stickerView);
                colorAdjustSheet.show(((LogoSheet) this.host).fragmentManager, colorAdjustSheet.getTag());
                return;
            case 2:
                // The 0 passed to the move, rotate and scale sheets is the counterpart of the 1
                // that EditorToolClickListener passes to the same sheets.
                MoveStickerSheet moveStickerSheet = new MoveStickerSheet(((LogoSheet) this.host).stickerView, 0);
                moveStickerSheet.show(((LogoSheet) this.host).fragmentManager, moveStickerSheet.getTag());
                return;
            case 3:
                RotateStickerSheet rotateStickerSheet = new RotateStickerSheet(((LogoSheet) this.host).stickerView, 0);
                rotateStickerSheet.show(((LogoSheet) this.host).fragmentManager, rotateStickerSheet.getTag());
                return;
            case 4:
                ScaleStickerSheet scaleStickerSheet = new ScaleStickerSheet(((LogoSheet) this.host).stickerView, 0);
                scaleStickerSheet.show(((LogoSheet) this.host).fragmentManager, scaleStickerSheet.getTag());
                return;
            case 5:
                ((LogoSheet) this.host).stickerView.selectDrawableSticker();
                ((LogoSheet) this.host).stickerView.flipHorizontally();
                return;
            case 6:
                ((LogoSheet) this.host).stickerView.selectDrawableSticker();
                ((LogoSheet) this.host).stickerView.flipVertically();
                return;
            default:
                // Kinds outside 0 to 6 throw a NullPointerException via throw null.
                throw null;
        }
    }

    public StickerActionClickListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
