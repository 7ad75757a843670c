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

/**
 * Reacts to sticker events. It toggles grid mode, and on each move it rewrites the stored image or
 * text matrix to fit the current view width.
 */
public final class StickerEventHandler implements StickerListener
{
    public final WorkspaceActivity            activity;
    public final LogoModel          editorUseCase;
    public final StickerView                  stickerView;

    @Override
    public void onStickerAdded(Sticker sticker) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");

        System.out.println("onStickerTouchedDown");
        // Adding a sticker turns grid mode on, while selecting or touching one turns it off.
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
    public void onStickerMoved(Sticker sticker, int i) {
        Intrinsics.checkNotNullParameter(sticker, "sticker");
        // The view width is stored first, so getSubviewWidth in the scaling calls below already
        // returns this width.
        activity.getSessionManager().setSubviewWidth(stickerView.getWidth() );
        // Matrix value indices: 0 scaleX, 1 skewX, 2 transX, 3 skewY, 4 scaleY, 5 transY
        if (sticker instanceof FilteredImageSticker) {
            // The sticker width is stored before scaleImageValue reads it back through
            // getDividerWidth.
            activity.getSessionManager().setDividerWidth(sticker.getWidth());
            // This array belongs to the model and is written in place, so the model keeps the
            // rescaled values after each move.
            float[] values = editorUseCase.drawableModel.matrix;
            float stickerWidth = sticker.getWidth();
            float viewWidth = stickerView.getWidth();
            float transX = AppUtils.scaleTranslation(values[2], viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth());
            float transY = AppUtils.scaleTranslation(values[5], viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth());
            float scaleX = AppUtils.scaleImageValue(values[0], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getDividerWidth());
            float scaleY = AppUtils.scaleImageValue(values[4], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getDividerWidth());
            float skewX = AppUtils.scaleImageValue(values[1], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getDividerWidth());
            float skewY = AppUtils.scaleImageValue(values[3], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getDividerWidth());
            // All six values are computed from the old entries before any entry is overwritten.
            values[0] = scaleX;
            values[1] = skewX;
            values[2] = transX;
            values[3] = skewY;
            values[4] = scaleY;
            values[5] = transY;
            // Keeps the magnitude of the x scale, so a mirrored -1.5 gives 1.5.
            sticker.scaleFactor = scaleX < 0 ? -scaleX : scaleX;
            // setValues reads nine entries, so the model array must hold at least nine, even
            // though only the first six change.
            sticker.matrix.setValues(values);
            stickerView.invalidate();
        }
        if(sticker instanceof TextSticker) {

            // Same steps as the image branch, using the text matrix and the text sticker width.
            activity.getSessionManager().setTabWidth(sticker.getWidth());
            float[] values = editorUseCase.textModel.matrix;
            float stickerWidth = sticker.getWidth();
            float viewWidth = stickerView.getWidth();
            float transX = AppUtils.scaleTranslation(values[2], viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth());
            float transY = AppUtils.scaleTranslation(values[5], viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth());
            float scaleX = AppUtils.scaleTextValue(values[0], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getTabWidth());
            float scaleY = AppUtils.scaleTextValue(values[4], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getTabWidth());
            float skewX = AppUtils.scaleTextValue(values[1], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getTabWidth());
            float skewY = AppUtils.scaleTextValue(values[3], stickerWidth, viewWidth, this.activity.isNew, this.activity.getSessionManager().getSubviewWidth(), this.activity.getSessionManager().getTabWidth());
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
        if(i == 2){
            StickerView stickerview = stickerView;
            Resources resource = stickerView.getResources();
            Bitmap bitmap = stickerView.createBitmap();
            // Throws if createBitmap returned null.
            Intrinsics.checkNotNull(bitmap);


            Bitmap filled = AppUtils.addStroke(bitmap, editorUseCase.strokeModel.strokeSize, editorUseCase.strokeModel.strokeColor);
            BitmapDrawable drawableBitmap = new BitmapDrawable(resource, filled);
            BorderedImageSticker imageSticker = new  BorderedImageSticker(drawableBitmap);

            imageSticker.borderColor = editorUseCase.strokeModel.strokeColor;
            // The cast truncates the width, so a stroke of 4.8 gives a border width of 4.
            imageSticker.borderWidth = (int) editorUseCase.strokeModel.strokeSize;
            // The sticker is inserted at position 0 instead of appended.
            stickerview.addSticker(imageSticker, 0);
            stickerView.invalidate();


        }

    }

    public StickerEventHandler(StickerView stickerView, WorkspaceActivity activity, LogoModel editorUseCase) {

        super();
        this.stickerView = stickerView;
        this.activity = activity;
        this.editorUseCase = editorUseCase;
    }
}
