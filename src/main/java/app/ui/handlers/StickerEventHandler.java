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

/**
 * Tied to one sticker view and the logo model whose stored state drives it. Only move events do
 * any work here.
 */
public final class StickerEventHandler implements StickerListener {
    public final LogoModel $history;
    public final StickerView $this_setupStickerEvent;

    public StickerEventHandler(StickerView stickerView, LogoModel logoModel) {
        this.$this_setupStickerEvent = stickerView;
        this.$history = logoModel;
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
    public void onStickerMoved(Sticker sticker, int i) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // A moved image or text sticker gets its matrix reset to the values stored in the model,
        // so a drag does not change its placement unless the model changes.
        if (sticker instanceof FilteredImageSticker) {
            sticker.matrix.setValues(this.$history.drawableModel.matrix);
            this.$this_setupStickerEvent.invalidate();
        }
        if (sticker instanceof TextSticker) {
            sticker.matrix.setValues(this.$history.textModel.matrix);
            this.$this_setupStickerEvent.invalidate();
        }
        // Mode 2 rebuilds the border: the view's current bitmap gets the model's stroke, and the
        // bordered copy is inserted at index 0.
        if (i == 2) {
            StickerView stickerView = this.$this_setupStickerEvent;
            Resources resources = this.$this_setupStickerEvent.getResources();
            Bitmap bitmap = this.$this_setupStickerEvent.createBitmap();
            Intrinsics.checkNotNull(bitmap);
            Bitmap addBorder = AppUtils.addBorder(bitmap, this.$history.strokeModel.strokeSize, this.$history.strokeModel.strokeColor);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, addBorder);
            BorderedImageSticker borderedImageSticker = new BorderedImageSticker(bitmapDrawable);
            borderedImageSticker.borderColor = this.$history.strokeModel.strokeColor;
            // The stroke size is truncated for the sticker's border width, so 4.7 becomes 4, while
            // addBorder gets the exact value.
            borderedImageSticker.borderWidth = (int) this.$history.strokeModel.strokeSize;
            stickerView.addSticker(borderedImageSticker, 0);
            this.$this_setupStickerEvent.invalidate();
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
