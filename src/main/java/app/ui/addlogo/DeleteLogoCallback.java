package app.ui.addlogo;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;

import java.util.Objects;

import app.model.LogoModel;
import l.m.a.l_2;
import l.m.b.h_2;

/**
 * Bound to the activity given in the constructor. Nothing in this method removes the logo or
 * changes the activity's list.
 */
public final class DeleteLogoCallback extends h_2 implements l_2 {
   @Override
   public Object h(Object logoModel) {
      l.m.b.i_2.e((LogoModel) logoModel, "p1");
      AddLogoActivity activity = (AddLogoActivity) this.n_2;
      int x = AddLogoActivity.DEFAULT_REQUEST_CODE;
      Objects.requireNonNull(activity);
      return l.i_2.a;
   }

   public DeleteLogoCallback(AddLogoActivity activity) {
      super(1, activity, AddLogoActivity.class, "onDeleteCallback", "onDeleteCallback(Lcom/example/esportlogocreator/core/domain/model/LogoModel;)V", 0);
   }
}
