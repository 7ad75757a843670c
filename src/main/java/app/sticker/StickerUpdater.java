/*
 * Bundles a sticker, a position and flags so a StickerView can redraw the sticker later: nothing
 * happens until run(), which passes the three values unchanged to invalidateSticker.
 */
package app.sticker;

import com.example.esportlogocreator.core.view.msticker.StickerView;

public final class StickerUpdater implements Runnable {
    public final StickerView view;
    public final Sticker sticker;
    public final Integer position;
    public final int flags;

    @Override
    public final void run() {
        view.invalidateSticker(sticker, position, flags);
    }

    public StickerUpdater(StickerView view, Sticker sticker, Integer position, int flags) {
        this.view = view;
        this.sticker = sticker;
        this.position = position;
        this.flags = flags;
    }
}
