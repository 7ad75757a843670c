/*
 * Shared, stateless handler for the cancel button; AlertDialog closes itself when a button is
 * pressed, so nothing else is needed.
 */
package app.myproject;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
    }
}
