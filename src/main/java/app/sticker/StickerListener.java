/*
 * Callbacks for sticker events: added, deleted, touched, moved with a count, and selected.
 */
package app.sticker;

public interface StickerListener {
    void onStickerAdded(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerTouched(Sticker sticker);

    void onStickerMoved(Sticker sticker, int count);

    void onStickerSelected(Sticker sticker);
}
