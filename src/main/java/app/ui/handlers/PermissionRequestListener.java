package app.ui.handlers;

import android.view.View;

import app.core.common.AppUtils;
import com.example.esportlogocreator.view.preview.PreviewProjectActivity;

import l.m.a.l_2;
import l.m.b.i_2;
import l.m.b.j_2;

public final class PermissionRequestListener extends j_2 implements l_2<View, l.i_2> {
    public final PreviewProjectActivity activity;

    public PermissionRequestListener(PreviewProjectActivity previewProjectActivity) {
        super(1);
        this.activity = previewProjectActivity;
    }

    @Override // l.m.a.l_2
    public l.i_2 h(View view) {
        i_2.e(view, "it");
        // Asks for external storage write access with request code 0. The view must be non-null
        // but is otherwise unused.
        AppUtils.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        return l.i_2.a;
    }
}
