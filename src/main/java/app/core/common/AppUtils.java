package app.core.common;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View, message, permission, bitmap and matrix helpers shared by the screens.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showSnackbar(View view, int messageId, int duration) {
        Snackbar.make(view, messageId, duration).show();
    }

    public static void showSnackbarWithAction(View view, String message, int duration, String actionText,
                                              Function1<View, Unit> action) {
        Snackbar.make(view, message, duration).setAction(actionText, action::invoke).show();
    }

    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        requestPermissionsCompat(activity, permissions, requestCode);
    }

    /**
     * Writes the bitmap as a PNG into the device's pictures, in the given folder, and returns its
     * uri: a media store uri from API 29 on, a file uri below it.
     */
    public static Uri saveBitmap(Bitmap bitmap, Context context, String folderName) throws IOException {
        String fileName = System.currentTimeMillis() + ".png";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + folderName);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return uri;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        folder.mkdirs();
        File file = new File(folder, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * A bitmap of the same size holding only a band of the given colour and width around every
     * drawn (not transparent) part of the source: the source's shape spread outwards in all
     * directions. It is meant to be drawn under the source.
     */
    public static Bitmap addStroke(Bitmap bitmap, float width, int color) {
        Bitmap stroke = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (width <= 0) {
            return stroke;
        }
        Canvas canvas = new Canvas(stroke);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        for (int angle = 0; angle < 360; angle += 15) {
            double radians = Math.toRadians(angle);
            canvas.drawBitmap(bitmap, (float) (width * Math.cos(radians)), (float) (width * Math.sin(radians)), paint);
        }
        return stroke;
    }

    public static Bitmap addBorder(Bitmap bitmap, float width, int color) {
        return addStroke(bitmap, width, color);
    }

    public static Bitmap addOutline(Bitmap bitmap, float width, int color) {
        return addStroke(bitmap, width, color);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int color) {
        return addStroke(bitmap, width, color);
    }

    /**
     * A translation for a view of the given width. A new template keeps it as a fraction of the
     * view width; a saved project keeps it in pixels of the view it was saved on.
     */
    public static float scaleTranslation(float value, float viewWidth, boolean isNew, float savedViewWidth) {
        if (isNew) {
            return value * viewWidth;
        }
        return savedViewWidth > 0 ? value * viewWidth / savedViewWidth : value;
    }

    /**
     * A scale or skew value of the image sticker for a view of the given width. A new template
     * gives the width the sticker spans as a fraction of the view width; a saved project gives it
     * for the view and the sticker width it was saved with.
     */
    public static float scaleImageValue(float value, float stickerWidth, float viewWidth, boolean isNew,
                                        float savedViewWidth, float savedStickerWidth) {
        if (isNew) {
            return value * viewWidth / stickerWidth;
        }
        float sized = scaleTranslation(value, viewWidth, false, savedViewWidth);
        return savedStickerWidth > 0 ? sized * savedStickerWidth / stickerWidth : sized;
    }

    /** The same as scaleImageValue, for the text sticker. */
    public static float scaleTextValue(float value, float stickerWidth, float viewWidth, boolean isNew,
                                       float savedViewWidth, float savedStickerWidth) {
        return scaleImageValue(value, stickerWidth, viewWidth, isNew, savedViewWidth, savedStickerWidth);
    }
}
