/*
 * Reacts to sticker events on a StickerView by copying transforms stored in a LogoModel onto
 * stickers and, when asked, adding a bordered image sticker. Only onStickerMoved does work; the
 * other callbacks just null-check their argument. The view and model are fixed at construction,
 * and the model's drawable, text and stroke parts are read fresh on each call, so they reflect its
 * latest state.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import app.core.common.AppUtils;
import app.model.LogoModel;
import app.sticker.BorderedImageSticker;
import app.sticker.FilteredImageSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import app.sticker.TextSticker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerEventHandler implements StickerListener {
    public final LogoModel logo;
    public final StickerView stickerView;

    public StickerEventHandler(StickerView stickerView, LogoModel logo) {
        this.stickerView = stickerView;
        this.logo = logo;
    }

    @Override // app.sticker.StickerListener
    public void onStickerAdded(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // app.sticker.StickerListener
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // app.sticker.StickerListener
    public void onStickerMoved(Sticker sticker, int count) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // setValues copies the model's stored drawable matrix into the sticker's matrix and
        // discards its current transform; invalidate then redraws the view with it.
        if (sticker instanceof FilteredImageSticker) {
            sticker.matrix.setValues(this.logo.drawableModel.matrix);
            this.stickerView.invalidate();
        }
        // Same as above for text stickers, using the text model's matrix; this check runs whether
        // or not the previous one matched.
        if (sticker instanceof TextSticker) {
            sticker.matrix.setValues(this.logo.textModel.matrix);
            this.stickerView.invalidate();
        }
        // A count of 2 rebuilds the border: the view's current bitmap gets the model's stroke, and
        // the bordered copy is inserted at index 0.
        if (count == 2) {
            Resources resources = this.stickerView.getResources();
            // The snapshot must be non-null: if createBitmap returns null, checkNotNull throws a
            // NullPointerException before any sticker is added.
            Bitmap bitmap = this.stickerView.createBitmap();
            Intrinsics.checkNotNull(bitmap);
            Bitmap addBorder = AppUtils.addBorder(bitmap, this.logo.strokeModel.strokeSize, this.logo.strokeModel.strokeColor);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, addBorder);
            BorderedImageSticker borderedImageSticker = new BorderedImageSticker(bitmapDrawable);
            borderedImageSticker.borderColor = this.logo.strokeModel.strokeColor;
            // The cast to int drops any fractional part of the stroke size, so 4.7 gives a border
            // width of 4, while addBorder above received the size uncut.
            borderedImageSticker.borderWidth = (int) this.logo.strokeModel.strokeSize;
            this.stickerView.addSticker(borderedImageSticker, 0);
            this.stickerView.invalidate();
        }
    }

    @Override // app.sticker.StickerListener
    public void onStickerSelected(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }

    @Override // app.sticker.StickerListener
    public void onStickerTouched(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
    }
}
