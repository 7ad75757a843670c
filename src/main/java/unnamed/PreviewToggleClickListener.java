/*
 * Starts the preview screen's save flow from one of two buttons, which differ only in whether the
 * activity should share the result after saving. Kind 0 clears shareAfterSave and kind 1 sets it,
 * then both call prepareSaveWithPermission on the same activity.
 */
package unnamed;

import android.view.View;

import com.example.esportlogocreator.view.preview.PreviewProjectActivity;

public final class PreviewToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PreviewProjectActivity previewProjectActivity = (PreviewProjectActivity) this.activity;
                // The flag is written before the save flow starts so that flow sees this button's
                // choice; skipping the write would leave the value from the previous click.
                previewProjectActivity.shareAfterSave = false;
                PreviewProjectActivity.prepareSaveWithPermission(previewProjectActivity);
                return;
            case 1:
                PreviewProjectActivity previewProjectActivity2 = (PreviewProjectActivity) this.activity;
                previewProjectActivity2.shareAfterSave = true;
                PreviewProjectActivity.prepareSaveWithPermission(previewProjectActivity2);
                return;
            default:
                throw null;
        }
    }

    public PreviewToggleClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
