/*
 * Function1 wrapper bound to an AddLogoActivity and labelled as a reference to its
 * onDeleteCallback(LogoModel) method. invoke casts its argument to LogoModel, checks that argument
 * and the receiving activity for null, and returns Unit.
 */
package app.ui.addlogo;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;

import java.util.Objects;

import app.model.LogoModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteLogoCallback extends FunctionReferenceImpl implements Function1 {
   @Override
   public Object invoke(Object logoModel) {
      Intrinsics.checkNotNullParameter((LogoModel) logoModel, "p1");
      AddLogoActivity activity = (AddLogoActivity) this.receiver;
      Objects.requireNonNull(activity);
      return Unit.INSTANCE;
   }

   public DeleteLogoCallback(AddLogoActivity activity) {
      // The arity of 1 and the activity passed here become the receiver that invoke reads back.
      super(1, activity, AddLogoActivity.class, "onDeleteCallback", "onDeleteCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
   }
}
