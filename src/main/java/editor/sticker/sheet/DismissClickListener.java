package editor.sticker.sheet;

import android.content.DialogInterface;

/**
 * Stateless no-op listener, so one shared instance can serve every dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener instance = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Nothing to do; the dialog closes on its own
    }
}
