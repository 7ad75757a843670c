/*
 * Shows a saved logo project read-only, rebuilt from the LogoModel passed in the intent under
 * "DATA", and lets the user save the rendered canvas as an image and then view or share it.
 * onCreate turns the model into an image sticker and a text sticker on the StickerView and wires
 * the download and share buttons. Both buttons set shareAfterSave and call
 * prepareSaveWithPermission, which below Android Q may stop to ask for storage permission;
 * onRequestPermissionsResult then resumes with saveAndOpenLogo. saveAndOpenLogo reads
 * shareAfterSave to choose between ACTION_SEND and ACTION_VIEW, so the flag must be set before the
 * save path starts.
 */
package com.example.esportlogocreator.view.preview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.google.android.material.snackbar.Snackbar;
import com.wedus.esportlogomakeroffline.R;

import app.model.LogoModel;
import app.sticker.TextSticker;
import app.layout.binding.ActivityPreviewProjectBinding;
import app.ui.handlers.PermissionRequestListener;
import app.ui.handlers.StickerEventHandler;
import app.core.common.AppUtils;
import app.sticker.FilteredImageSticker;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class PreviewProjectActivity extends AppCompatActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Assigned in onCreate; prepareSaveWithPermission, the permission callback and saveAndOpenLogo
     * all read views from it, so they only work after onCreate has run.
     */
    public ActivityPreviewProjectBinding binding;
    /**
     * True for the share button and false for download; it is read later in saveAndOpenLogo,
     * possibly after a permission round trip, so it carries the choice across that gap.
     */
    public boolean shareAfterSave;
    public LogoModel projectData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewProjectBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        Toolbar toolbar = binding.toolbar;
        toolbar.setTitle(getString(R.string.preview_project_toolbar_title));
        setSupportActionBar(binding.toolbar);
        // When the extra is missing, projectData stays null and the whole setup below is skipped,
        // including the click listeners on the download and share buttons.
        projectData = getIntent().getParcelableExtra("DATA");
        if (projectData != null) {
            binding.bgSticker.setBackgroundColor(projectData.background);
            StickerView stickerView = binding.mStickerView;
            stickerView.setBackgroundStickerColor(projectData.background);
            final LogoModel data = projectData;
            stickerView.locked = true;
            stickerView.invalidate();
            stickerView.constrained = true;
            stickerView.postInvalidate();
            stickerView.setOnStickerOperationListener(
                    new StickerEventHandler(stickerView, data));
            if (data != null) {
                Drawable logoDrawable;
                // The logo is loaded from the assets folder under "logo/" plus the stored name.
                // Try-with-resources closes the stream once the drawable is built, and an
                // IOException such as a missing asset is rethrown unchecked, so it ends onCreate
                // with an exception.
                try (InputStream stream = getResources().getAssets().open("logo/" + data.logoName)) {
                    logoDrawable = Drawable.createFromResourceStream(
                            getResources(), new TypedValue(), stream, null
                    );
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                FilteredImageSticker filteredImageSticker = new FilteredImageSticker(logoDrawable);
                // The four filter values are passed in the order hue, brightness, saturation,
                // contrast, all taken from drawableModel, before the transform fields are copied.
                filteredImageSticker.applyFilters(
                        data.drawableModel.hue, data.drawableModel.brightness,
                        data.drawableModel.saturation, data.drawableModel.contrast
                );
                filteredImageSticker.angle = data.drawableModel.angle;
                filteredImageSticker.scaleFactor = data.drawableModel.scale;
                filteredImageSticker.verticallyFlipped = data.drawableModel.isFlippedVertically;
                filteredImageSticker.horizontallyFlipped = data.drawableModel.isFlippedHorizontally;
                TextSticker textSticker = new TextSticker(this);
                textSticker.setText(data.textModel.text);
                textSticker.setTextSizeSp(data.textModel.textSizeSp);
                textSticker.curve = data.textModel.curve;
                textSticker.setLetterSpacing(data.textModel.space);
                textSticker.setFontPath(data.textModel.font);
                textSticker.setStrokeColor(data.textModel.strokeColor);
                textSticker.setStrokeWidth(data.textModel.strokeSize);
                textSticker.setFillColor(data.textModel.textColor);
                textSticker.setAlpha(data.textModel.opacity);
                textSticker.angle = data.textModel.angle;
                textSticker.scaleFactor = data.textModel.scale;
                textSticker.verticallyFlipped = data.textModel.isFlippedVertically;
                textSticker.horizontallyFlipped = data.textModel.isFlippedHorizontally;
                // The stored index decides which sticker is drawn underneath
                if (data.drawableModel.index == 0) {
                    // Index 0 puts the image on layer 0 and the text on layer 1; any other stored
                    // value, for example 1, swaps them so the text is added first.
                    stickerView.addSticker(filteredImageSticker, 0);
                    stickerView.addSticker(textSticker, 1);
                } else {
                    stickerView.addSticker(textSticker, 0);
                    stickerView.addSticker(filteredImageSticker, 1);
                }
            }
            binding.ivDownload.setOnClickListener(v -> {
                shareAfterSave = false;
                prepareSaveWithPermission(this);
            });
            binding.ivShare.setOnClickListener(v -> {
                shareAfterSave = true;
                prepareSaveWithPermission(this);
            });
        }
    }

    /**
     * Static helper that receives the activity explicitly. It either saves at once or returns
     * early after asking for permission, in which case the save happens only through the
     * permission callback.
     */
    public static final void prepareSaveWithPermission(PreviewProjectActivity activity) {
        ProgressBar progressBar = activity.binding.pb;
        AppUtils.show(progressBar);
        AppUtils.hide(progressBar);
        // The runtime storage permission check applies only below API 29; on Q and above control
        // falls straight through to saveAndOpenLogo.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // This branch runs while the permission is not yet held.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {

                boolean showRationale = false;
                // shouldShowRequestPermissionRationale exists only from API 23, so on older
                // versions showRationale stays false and the code takes the direct request path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    showRationale = activity.shouldShowRequestPermissionRationale(permission);
                }

                // With a rationale due, an indefinite snackbar is shown whose OK action goes to
                // PermissionRequestListener, and the method returns without requesting or saving.
                if (showRationale) {
                    ConstraintLayout mainLayout = activity.binding.mainLayout;
                    PermissionRequestListener permissionListener = new PermissionRequestListener(activity);
                    String msg = mainLayout.getContext().getString(R.string.storage_access_required);
                    AppUtils.showSnackbarWithAction(mainLayout, msg, Snackbar.LENGTH_INDEFINITE, mainLayout.getContext().getString(
                            R.string.general_ok), permissionListener);
                    return;
                }

                ConstraintLayout mainLayout = activity.binding.mainLayout;
                AppUtils.showSnackbar(mainLayout, R.string.storage_permission_not_available, Snackbar.LENGTH_SHORT);
                // Request code 0 must match the check in onRequestPermissionsResult, otherwise the
                // grant would never trigger the save.
                AppUtils.requestPermissionsCompat(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                return;
            }
        }

        activity.saveAndOpenLogo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0) {
            // Exactly one permission was requested, so a single granted result is required; an
            // empty array, as when the request is interrupted, falls into the denied branch.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.saveAndOpenLogo();
            } else {
                ConstraintLayout mainLayout = this.binding.mainLayout;
                AppUtils.showSnackbar(mainLayout, R.string.storage_permission_denied, Snackbar.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the Up action through the back dispatcher so it behaves like a back press.
        getOnBackPressedDispatcher().onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * Renders the current StickerView into a bitmap, stores it through AppUtils.saveBitmap, then
     * reports success and launches a view or share intent for the returned uri. Any exception
     * during rendering or saving is caught, and the user sees only the failure snackbar.
     */
    public final void saveAndOpenLogo() {
        StickerView stickerView = binding.mStickerView;
        Uri uri;
        try {
            int backgroundStickerColor = stickerView.getBackgroundStickerColor();
            // Clear the selection so no selection frame ends up in the image
            stickerView.selectedSticker = null;
            Bitmap bitmap;
            // A view that has not been laid out has zero width or height; bitmap then stays null
            // and requireNonNull throws, which the catch below reports as a failed save.
            if (stickerView.getWidth() > 0 && stickerView.getHeight() > 0) {
                // The bitmap matches the view's pixel size at four bytes per pixel, so a 1080 by
                // 1080 view takes 1080 × 1080 × 4 = 4,665,600 bytes.
                bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // The background colour is painted first so the saved image has the project
                // background beneath the stickers drawn by draw.
                canvas.drawColor(backgroundStickerColor);
                stickerView.draw(canvas);
            } else {
                bitmap = null;
            }
            Objects.requireNonNull(bitmap);
            Context context = stickerView.getContext();
            uri = AppUtils.saveBitmap(bitmap, context, "Esport Logo Maker Offline");
        } catch (Exception exception) {
            String message = exception.getLocalizedMessage();
            System.out.println(message);
            // Any failure while rendering or saving ends here: it is reported, and nothing is
            // opened or shared.
            AppUtils.showSnackbar(binding.mainLayout, R.string.failed_save_logo, Snackbar.LENGTH_SHORT);
            return;
        }

        ConstraintLayout mainLayout = binding.mainLayout;
        AppUtils.showSnackbar(mainLayout, R.string.success_save_logo, Snackbar.LENGTH_SHORT);
        Intent intent = new Intent();
        if (shareAfterSave) {
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // Below API 29 the saved uri is read as a file path and wrapped by the FileProvider,
            // so the authority has to match the provider declared for the app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File sharedFile = new File(uri.getPath());
                uri = FileProvider.getUriForFile(this, "com.wedus.esportlogomakeroffline.provider", sharedFile);
                // Lets the receiving app read the content uri.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.putExtra(Intent.EXTRA_STREAM, uri);
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            // Same conversion as the share branch: below API 29 the saved path is wrapped in a
            // FileProvider content uri with read permission granted to the viewer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                File viewableFile = new File(uri.getPath());
                uri = FileProvider.getUriForFile(this, "com.wedus.esportlogomakeroffline.provider", viewableFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            intent.setDataAndType(uri, "image/*");
        }

        // This call sits outside the try block, so if no installed app handles the intent, the
        // exception it raises is not caught by the save failure handling above.
        startActivity(intent);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
