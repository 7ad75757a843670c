package app.myproject;

import androidx.appcompat.app.AlertController;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.wedus.esportlogomakeroffline.R;

import app.model.LogoModel;

import l.m.a.l_2;
import l.m.b.h_2;
import l.m.b.i_2;

/**
 * Asks for confirmation before deleting a project.
 */
public final class DeleteRequestHandler extends h_2 implements l_2 {
    public DeleteRequestHandler(MyProjectActivity myProjectActivity) {
        super(1, myProjectActivity, MyProjectActivity.class, "onDeleteCallback", "onDeleteCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
    }

    @Override
    public Object h(Object obj) {
        LogoModel logoModel = (LogoModel) obj;
        i_2.e(logoModel, "p1");
        MyProjectActivity myProjectActivity = (MyProjectActivity) this.n_2;
        int i = MyProjectActivity.DEFAULT_REQUEST_CODE;
        i.b.c.g_2.a builder = new i.b.c.g_2.a(myProjectActivity);
        builder.a.d = myProjectActivity.getString(R.string.my_project_alert_dialog_title);
        String string = myProjectActivity.getString(R.string.general_yes);
        // The listener captures this logo, so confirming deletes the one pressed even if the list
        // changes meanwhile.
        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(myProjectActivity, logoModel);
        AlertController.b params = builder.a;
        params.f = string;
        params.g = deleteConfirmListener;
        String string2 = myProjectActivity.getString(R.string.general_cancel);
        DismissListener dismissListener = DismissListener.INSTANCE;
        AlertController.b cancelParams = builder.a;
        cancelParams.h = string2;
        cancelParams.i = dismissListener;
        // This only shows the dialog. Deletion happens only on the yes button, and cancel does
        // nothing more.
        builder.a().show();
        return l.i_2.a;
    }
}
