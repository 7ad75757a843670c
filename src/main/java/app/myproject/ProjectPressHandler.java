/*
 * Function1 that MyProjectActivity hands to the logo adapter as its press action. For the pressed
 * LogoModel it records the model on the activity, hides the progress bar and opens
 * WorkspaceActivity with that model and IS_NEW set to false. It throws
 * UninitializedPropertyAccessException if the activity's binding is not yet set.
 */
package app.myproject;

import android.content.Intent;
import android.widget.ProgressBar;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.core.common.AppUtils;
import app.layout.binding.ActivityMyProjectBinding;
import app.model.LogoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectPressHandler extends FunctionReferenceImpl implements Function1 {
    public ProjectPressHandler(MyProjectActivity myProjectActivity) {
        // Arity 1 with the activity as receiver, which invoke reads back.
        super(1, myProjectActivity, MyProjectActivity.class, "onPressCallback", "onPressCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        LogoModel logoModel = (LogoModel) obj;
        Intrinsics.checkNotNullParameter(logoModel, "p1");
        MyProjectActivity myProjectActivity = (MyProjectActivity) this.receiver;
        // Stored first because the intent below reads projectModel back from the activity.
        myProjectActivity.projectModel = logoModel;
        ActivityMyProjectBinding binding = myProjectActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pb");
        AppUtils.hide(progressBar);
        // The LogoModel extra goes through a Parcelable or Serializable putExtra overload, so
        // LogoModel must implement one of them.
        myProjectActivity.startActivity(new Intent(myProjectActivity, WorkspaceActivity.class).putExtra("DATA", myProjectActivity.projectModel).putExtra("IS_NEW", false));
        return Unit.INSTANCE;
    }
}
