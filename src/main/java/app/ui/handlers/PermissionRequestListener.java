/*
 * Gives a preview activity a View callback that asks for external-storage write permission. Each
 * invoke null-checks the view, then passes the activity, a one-element permission array and
 * request code 0 to AppUtils.requestPermissions. The view is otherwise unused, and the result is
 * always Unit.
 */
package app.ui.handlers;

import android.Manifest;
import android.view.View;

import app.core.common.AppUtils;
import com.example.esportlogocreator.view.preview.PreviewProjectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PreviewProjectActivity activity;

    public PermissionRequestListener(PreviewProjectActivity previewProjectActivity) {
        // 1 is the Lambda arity, matching the single View parameter of Function1.
        super(1);
        this.activity = previewProjectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AppUtils.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        return Unit.INSTANCE;
    }
}
