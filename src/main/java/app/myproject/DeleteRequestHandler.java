/*
 * Function1 that MyProjectActivity hands to the logo adapter as its delete action. invoke shows a
 * confirmation AlertDialog for the given LogoModel. The "yes" button runs DeleteConfirmListener
 * for that model, and "cancel" runs the shared DismissListener.
 */
package app.myproject;

import androidx.appcompat.app.AlertDialog;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.wedus.esportlogomakeroffline.R;

import app.model.LogoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRequestHandler extends FunctionReferenceImpl implements Function1 {
    public DeleteRequestHandler(MyProjectActivity myProjectActivity) {
        // Arity 1 with the activity as receiver, which invoke casts back; the name and signature
        // strings only describe the reference.
        super(1, myProjectActivity, MyProjectActivity.class, "onDeleteCallback", "onDeleteCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        LogoModel logoModel = (LogoModel) obj;
        Intrinsics.checkNotNullParameter(logoModel, "p1");
        MyProjectActivity myProjectActivity = (MyProjectActivity) this.receiver;
        AlertDialog.Builder builder = new AlertDialog.Builder(myProjectActivity);
        builder.setTitle(myProjectActivity.getString(R.string.my_project_alert_dialog_title));
        String yesText = myProjectActivity.getString(R.string.general_yes);
        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(myProjectActivity, logoModel);
        builder.setPositiveButton(yesText, deleteConfirmListener);
        String cancelText = myProjectActivity.getString(R.string.general_cancel);
        DismissListener dismissListener = DismissListener.INSTANCE;
        builder.setNegativeButton(cancelText, dismissListener);
        // show returns at once, so nothing is deleted when invoke returns; deletion happens only
        // if the positive button is pressed later.
        builder.create().show();
        return Unit.INSTANCE;
    }
}
