/*
 * Function1 bound to an AddLogoActivity that opens the workspace for a pressed logo. invoke stores
 * the logo as the activity's projectModel, shows and then hides the progress bar, and starts
 * WorkspaceActivity. The logo goes into the DATA extra and IS_NEW is set to true.
 */
package app.ui.addlogo;

import android.content.Intent;
import android.widget.ProgressBar;

import app.core.common.AppUtils;
import app.layout.binding.ActivityAddLogoBinding;
import app.model.LogoModel;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PressLogoCallback extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object logoModel) {
      LogoModel logo = (LogoModel) logoModel;
      Intrinsics.checkNotNullParameter(logo, "p1");
      AddLogoActivity activity = (AddLogoActivity) this.receiver;
      // projectModel has to be set before the intent is built, because the DATA extra reads it
      // back from the activity.
      activity.projectModel = logo;
      ActivityAddLogoBinding binding = activity.binding;
      ProgressBar progressBar;
      // A null binding at either read throws through throwUninitializedPropertyAccessException.
      if (binding != null) {
         progressBar = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pb");
         AppUtils.show(progressBar);
         binding = activity.binding;
         if (binding != null) {
            progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.pb");
            AppUtils.hide(progressBar);
            activity.startActivity((new Intent(activity, WorkspaceActivity.class))
                  .putExtra("DATA", activity.projectModel).putExtra("IS_NEW", true));
            return Unit.INSTANCE;
         }

         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Reached only after one of the throwUninitializedPropertyAccessException calls, which
      // always throw; this line just ends the path under Java's flow rules.
      throw null;
   }

   public PressLogoCallback(AddLogoActivity activity) {
      // The arity of 1 and the activity passed here become the receiver that invoke reads back.
      super(1, activity, AddLogoActivity.class, "onPressCallback", "onPressCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
   }
}
