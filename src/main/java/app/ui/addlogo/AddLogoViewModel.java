/*
 * ViewModel for the add-logo screen that keeps the repository it is given; the null check rejects
 * a missing one.
 */
package app.ui.addlogo;

import androidx.lifecycle.ViewModel;

import app.repository.impl.AppRepositoryApi;
import kotlin.jvm.internal.Intrinsics;

public final class AddLogoViewModel extends ViewModel {
   public final AppRepositoryApi appUseCase;

   public AddLogoViewModel(AppRepositoryApi appUseCase) {
      super();
      Intrinsics.checkNotNullParameter(appUseCase, "appUseCase");
      this.appUseCase = appUseCase;
   }
}
