/*
 * Sticker listener for one logo preview that puts the logo's stored matrices back on its stickers,
 * rescaled to the current view. On each move event it copies the saved 3x3 matrix from the
 * drawable or text model, and rescales translation by view width and scale and skew by view and
 * sticker width through AppUtils. It writes the result onto the sticker, and a count of 2 also
 * adds an outlined copy of the view's image bitmap. Every other event only checks its sticker for
 * null.
 */
package app.ui.addlogo;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.model.LogoModel;
import app.sticker.BorderedImageSticker;
import app.sticker.FilteredImageSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import app.sticker.TextSticker;
import app.core.common.AppUtils;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StickerEventListener implements StickerListener {
   public final boolean isNew;
   public final float savedViewWidth;
   public final float savedImageStickerWidth;
   public final float savedTextStickerWidth;
   public final LogoModel logo;
   public final Function1 onDeleteCallback;
   public final Function1 onPressCallback;
   public final StickerView stickerView;

   public StickerEventListener(StickerView stickerView, LogoModel logo, boolean isNew, float savedViewWidth, float savedImageStickerWidth, float savedTextStickerWidth, Function1 onPressCallback, Function1 onDeleteCallback) {
      this.stickerView = stickerView;
      this.logo = logo;
      this.isNew = isNew;
      this.savedViewWidth = savedViewWidth;
      this.savedImageStickerWidth = savedImageStickerWidth;
      this.savedTextStickerWidth = savedTextStickerWidth;
      this.onPressCallback = onPressCallback;
      this.onDeleteCallback = onDeleteCallback;
   }

   @Override
   public void onStickerAdded(Sticker sticker) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
   }

   @Override
   public void onStickerDeleted(Sticker sticker) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
   }

   @Override
   public void onStickerMoved(Sticker sticker, int count) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
      if (sticker instanceof FilteredImageSticker) {
         // The stored values go into a new 9-element array, so the rescaling below leaves the
         // model's array unchanged. A stored array longer than 9 throws
         // ArrayIndexOutOfBoundsException, and a shorter one leaves the remaining entries at 0.
         float[] values = new float[9];
         float[] matrix = this.logo.drawableModel.matrix;
         int length = matrix.length;
         int source = 0;
         int target = 0;
         while (source < length) {
            values[target] = matrix[source];
            source++;
            target++;
         }
         // The sticker's width is read before its matrix is replaced, and is passed with the view
         // width, isNew and the saved widths to AppUtils, which returns the rescaled value.
         float stickerWidth = sticker.getWidth();
         float viewWidth = this.stickerView.getWidth();
         // Android Matrix order: [0] scaleX, [1] skewX, [2] transX, [3] skewY, [4] scaleY, [5]
         // transY. Both translations use only the view width and savedViewWidth.
         float translateX = AppUtils.scaleTranslation(values[2], viewWidth, this.isNew, this.savedViewWidth);
         float translateY = AppUtils.scaleTranslation(values[5], viewWidth, this.isNew, this.savedViewWidth);
         // Image scale and skew also use savedImageStickerWidth, while the text branch below uses
         // savedTextStickerWidth instead.
         float scaleX = AppUtils.scaleImageValue(values[0], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedImageStickerWidth);
         float scaleY = AppUtils.scaleImageValue(values[4], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedImageStickerWidth);
         float skewX = AppUtils.scaleImageValue(values[1], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedImageStickerWidth);
         float skewY = AppUtils.scaleImageValue(values[3], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedImageStickerWidth);
         // Only entries 0 to 5 are rewritten; entries 6 to 8, the perspective row, keep their
         // stored values.
         values[0] = scaleX;
         values[1] = skewX;
         values[2] = translateX;
         values[3] = skewY;
         values[4] = scaleY;
         values[5] = translateY;
         // setValues replaces the whole sticker matrix, so any transform the sticker had before
         // this event is dropped.
         sticker.matrix.setValues(values);
         this.stickerView.invalidate();
      }

      // This branch reads the text model's matrix and scales with savedTextStickerWidth; the steps
      // are otherwise the same as for the image.
      if (sticker instanceof TextSticker) {
         float[] values = new float[9];
         float[] matrix = this.logo.textModel.matrix;
         int length = matrix.length;
         int source = 0;
         int target = 0;
         while (source < length) {
            values[target] = matrix[source];
            source++;
            target++;
         }
         float stickerWidth = sticker.getWidth();
         float viewWidth = this.stickerView.getWidth();
         float translateX = AppUtils.scaleTranslation(values[2], viewWidth, this.isNew, this.savedViewWidth);
         float translateY = AppUtils.scaleTranslation(values[5], viewWidth, this.isNew, this.savedViewWidth);
         float scaleX = AppUtils.scaleTextValue(values[0], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedTextStickerWidth);
         float scaleY = AppUtils.scaleTextValue(values[4], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedTextStickerWidth);
         float skewX = AppUtils.scaleTextValue(values[1], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedTextStickerWidth);
         float skewY = AppUtils.scaleTextValue(values[3], stickerWidth, viewWidth, this.isNew, this.savedViewWidth, this.savedTextStickerWidth);
         values[0] = scaleX;
         values[1] = skewX;
         values[2] = translateX;
         values[3] = skewY;
         values[4] = scaleY;
         values[5] = translateY;
         sticker.matrix.setValues(values);
         this.stickerView.invalidate();
      }

      // A count of 2 adds, at position 0, an outlined copy of the view's image bitmap
      // with width 5.0 in the saved stroke color. The bitmap must not be null.
      if (count == 2) {
         StickerView view = this.stickerView;
         Resources resources = this.stickerView.getResources();
         Bitmap bitmap = this.stickerView.getImageBitmap();
         Intrinsics.checkNotNull(bitmap);
         // The outline color comes from the logo's stroke model, not from the text model's stroke
         // color.
         Bitmap outlined = AppUtils.addOutline(bitmap, 5.0F, this.logo.strokeModel.strokeColor);
         BitmapDrawable drawable = new BitmapDrawable(resources, outlined);
         view.addSticker(new BorderedImageSticker(drawable), 0);
         this.stickerView.invalidate();
      }
   }

   @Override
   public void onStickerSelected(Sticker sticker) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
   }

   @Override
   public void onStickerTouched(Sticker sticker) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
   }
}
