/*
 * Runs the preview screen against a fake media store registered under MediaStore.AUTHORITY, so
 * every image the activity inserts lands in a temp file the test can decode. A store that refuses
 * inserts is registered first, to check the failure path. The working store is then registered
 * under the same authority so the same activity can save again. The test checks the file written
 * on download and the file shared afterwards.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import app.model.LogoModel;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.preview.PreviewProjectActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

/** The preview writes the drawn logo as a PNG and opens or shares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewProjectActivityTest {

    /** The device's media store: each inserted image is a file. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Returning true lets Robolectric treat the provider as ready once it is registered.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Appends System.nanoTime() as the row id, so each insert yields a distinct URI and,
            // through file(), a distinct temp file.
            return ContentUris.withAppendedId(uri, System.nanoTime());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The mode string the caller passes, such as "w", is parsed into the flags
                // ParcelFileDescriptor.open needs. The descriptor points at the file that
                // file(uri) names.
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                // Wraps the checked IOException, because openFile's signature here declares none.
                throw new IllegalStateException(e);
            }
        }

        /**
         * Static so the test can find the written PNG from any URI the activity hands on. For
         * example, a URI ending in id 42 maps to media-42.png in java.io.tmpdir.
         */
        static File file(Uri uri) {
            return new File(System.getProperty("java.io.tmpdir"), "media-" + uri.getLastPathSegment() + ".png");
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns null, so any query the activity makes finds no rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A media store that takes no new image. */
    public static class FullMediaProvider extends MediaProvider {
        /**
         * A null URI from insert is how this store signals that it took no image.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The activity must treat this as a failed save rather than write to a missing file.
            return null;
        }
    }

    @Test
    public void downloadWritesTheLogoAndShareSendsIt() {
        // The refusing store is installed before the activity starts, so the first download has
        // nowhere to write.
        Robolectric.setupContentProvider(FullMediaProvider.class, MediaStore.AUTHORITY);
        // 7 is the project id, "GG" the text, and the two ARGB values end up as the text fill and
        // stroke colours in the stored row.
        LogoModel logo = Logos.project(7, "GG", 0xFFFFEB3B, 0xFF000000);
        PreviewProjectActivity activity = Robolectric.buildActivity(PreviewProjectActivity.class,
                new Intent().putExtra("DATA", logo)).setup().get();
        // Runs the work posted to the main looper during setup, so the stickers exist before they
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();
        StickerView view = activity.findViewById(R.id.mStickerView);
        assertEquals(3, view.stickers.size());
        // The text model's opacity must reach the text sticker's fill paint as its alpha.
        assertEquals(logo.textModel.opacity, view.getDataText().fillPaint.getAlpha());

        // A failed write is reported, and nothing is opened.
        activity.findViewById(R.id.ivDownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No viewer intent is started when the insert returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.failed_save_logo),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // Registering the working store under the same authority makes the next insert succeed.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        activity.findViewById(R.id.ivDownload).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/*", open.getType());
        // The viewer intent's data URI is mapped back to its temp file, so decoding it proves real
        // PNG bytes were written.
        Bitmap png = BitmapFactory.decodeFile(MediaProvider.file(open.getData()).getPath());
        assertNotNull(png);
        // The saved image is as wide as the on-screen sticker view.
        assertEquals(view.getWidth(), png.getWidth());
        // The image sticker's centre shows the logo, not the background.
        float[] center = {view.getDataDrawable().getWidth() / 2f, view.getDataDrawable().getHeight() / 2f};
        // Maps the sticker's local centre through its matrix into view pixels, which the PNG
        // shares because the widths match.
        view.getDataDrawable().matrix.mapPoints(center);
        // Pixel (5, 5) sits in a corner outside the logo, so it must carry the project's
        // background colour.
        assertEquals(logo.background, png.getPixel(5, 5));
        assertNotEquals(logo.background, png.getPixel((int) center[0], (int) center[1]));

        activity.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries its image as a stream extra rather than as data, so the URI is
        // read from EXTRA_STREAM.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(BitmapFactory.decodeFile(MediaProvider.file(stream).getPath()));
    }
}
