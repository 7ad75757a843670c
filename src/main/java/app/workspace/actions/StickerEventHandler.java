/*
 * Reacts to sticker events on the workspace canvas: an added sticker turns grid mode on, while a
 * selected or touched sticker turns it off, and a deleted one is only logged. On a move it stores
 * the current view width in the session manager. For an image or text sticker it then rescales the
 * logo model's saved matrix entries through AppUtils, writes them back into both the model array
 * and the sticker's own matrix, and redraws. When the move count is 2, it also snapshots the whole
 * view, outlines it with the model's stroke settings and adds the result as a bordered image
 * sticker.
 */
package app.workspace.actions;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.core.common.AppUtils;
import app.model.LogoModel;
import app.sticker.BorderedImageSticker;
import app.sticker.FilteredImageSticker;
import app.sticker.Sticker;
import app.sticker.StickerListener;
import app.sticker.TextSticker;

import kotlin.jvm.internal.Intrinsics;

public final class StickerEventHandler implements StickerListener
{
    /**
     * Used to switch grid mode through the static WorkspaceActivity.setGridMode, to reach the
     * session manager and to read isNew for the scaling helpers.
     */
    public final WorkspaceActivity            activity;
    /**
     * Holds the matrix arrays that onStickerMoved rescales in place, and the stroke size and
     * colour used for the outlined copy.
     */
    public final LogoModel          logo;
    /**
     * Supplies the current width and the bitmap snapshot; it is invalidated after each change so
     * it redraws.
     */
    public final StickerView                  stickerView;

    @Override
    public void onStickerAdded(Sticker sticker) {
        // A null sticker throws here, before grid mode is touched.
        Intrinsics.checkNotNullParameter(sticker, "sticker");

        System.out.println("onStickerTouchedDown");
        WorkspaceActivity.setGridMode(activity, true);
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        System.out.println("onStickerDoubleTapped");
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        System.out.println("onStickerClicked");
        WorkspaceActivity.setGridMode(activity, false);
    }


    @Override
    public void onStickerTouched(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        System.out.println("onStickerDragFinished");
        WorkspaceActivity.setGridMode(activity, false);
    }

    @Override
    public void onStickerMoved(Sticker sticker, int count) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // This width is stored before either branch runs, so their getViewWidth() reads come after
        // the write.
        activity.getSessionManager().setViewWidth(stickerView.getWidth() );
        // Matrix value indices: 0 scaleX, 1 skewX, 2 transX, 3 skewY, 4 scaleY, 5 transY
        if (sticker instanceof FilteredImageSticker) {
            activity.getSessionManager().setImageStickerWidth(sticker.getWidth());
            // values is the model's own array, not a copy, so the writes below change
            // logo.drawableModel.matrix itself and the next move starts from these rescaled
            // numbers.
            float[] values = logo.drawableModel.matrix;
            float stickerWidth = sticker.getWidth();
            float viewWidth = stickerView.getWidth();
            // The translations depend only on the widths and isNew; the scale and skew entries
            // below also take the sticker width stored above.
            float transX = AppUtils.scaleTranslation(values[2], viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth());
            float transY = AppUtils.scaleTranslation(values[5], viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth());
            float scaleX = AppUtils.scaleImageValue(values[0], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getImageStickerWidth());
            float scaleY = AppUtils.scaleImageValue(values[4], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getImageStickerWidth());
            float skewX = AppUtils.scaleImageValue(values[1], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getImageStickerWidth());
            float skewY = AppUtils.scaleImageValue(values[3], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getImageStickerWidth());
            values[0] = scaleX;
            values[1] = skewX;
            values[2] = transX;
            values[3] = skewY;
            values[4] = scaleY;
            values[5] = transY;
            // The absolute value keeps the factor positive for a mirrored sticker: a scaleX of
            // -1.5 gives a scaleFactor of 1.5.
            sticker.scaleFactor = scaleX < 0 ? -scaleX : scaleX;
            // Matrix.setValues reads nine entries, so the model array must hold at least nine.
            sticker.matrix.setValues(values);
            stickerView.invalidate();
        }
        if(sticker instanceof TextSticker) {

            activity.getSessionManager().setTextStickerWidth(sticker.getWidth());
            // Same steps as the image branch, but applied to the text model's array, using the
            // text sticker width and AppUtils.scaleTextValue.
            float[] values = logo.textModel.matrix;
            float stickerWidth = sticker.getWidth();
            float viewWidth = stickerView.getWidth();
            float transX = AppUtils.scaleTranslation(values[2], viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth());
            float transY = AppUtils.scaleTranslation(values[5], viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth());
            float scaleX = AppUtils.scaleTextValue(values[0], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getTextStickerWidth());
            float scaleY = AppUtils.scaleTextValue(values[4], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getTextStickerWidth());
            float skewX = AppUtils.scaleTextValue(values[1], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getTextStickerWidth());
            float skewY = AppUtils.scaleTextValue(values[3], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getViewWidth(), this.activity.getSessionManager().getTextStickerWidth());
            values[0] = scaleX;
            values[1] = skewX;
            values[2] = transX;
            values[3] = skewY;
            values[4] = scaleY;
            values[5] = transY;
            sticker.scaleFactor = scaleX < 0 ? -scaleX : scaleX;
            sticker.matrix.setValues(values);
            stickerView.invalidate();
        }



        // Adds a stroked copy of the whole view content as a new sticker
        if(count == 2){
            // The view's resources give the new drawable the display density for its bitmap.
            Resources resources = stickerView.getResources();
            Bitmap bitmap = stickerView.createBitmap();
            // Throws if createBitmap returned null, so in that case no outlined sticker is added.
            Intrinsics.checkNotNull(bitmap);


            Bitmap filled = AppUtils.addStroke(bitmap, logo.strokeModel.strokeSize, logo.strokeModel.strokeColor);
            BitmapDrawable drawableBitmap = new BitmapDrawable(resources, filled);
            BorderedImageSticker imageSticker = new  BorderedImageSticker(drawableBitmap);

            imageSticker.borderColor = logo.strokeModel.strokeColor;
            // The cast truncates the stroke size: a size of 4.7 becomes a border width of 4.
            imageSticker.borderWidth = (int) logo.strokeModel.strokeSize;
            stickerView.addSticker(imageSticker, 0);
            stickerView.invalidate();


        }

    }

    public StickerEventHandler(StickerView stickerView, WorkspaceActivity activity, LogoModel logo) {

        super();
        this.stickerView = stickerView;
        this.activity = activity;
        this.logo = logo;
    }
}
