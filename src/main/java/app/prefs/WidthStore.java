/*
 * Contract for storing and reading three float widths: text sticker, view and image sticker.
 */
package app.prefs;

public interface WidthStore {

    void setTextStickerWidth(float width);

    float getTextStickerWidth();

    void setViewWidth(float width);

    float getViewWidth();

    void setImageStickerWidth(float width);

    float getImageStickerWidth();
}
