package app.ui.addlogo;

import androidx.lifecycle.ViewModel;

import app.repository.impl.AppRepositoryApi;

/**
 * Holds the repository passed in and keeps no other state.
 */
public final class AddLogoViewModel extends ViewModel {
   public final AppRepositoryApi appUseCase;

   public AddLogoViewModel(AppRepositoryApi appUseCase) {
      super();
      l.m.b.i_2.e(appUseCase, "appUseCase");
      this.appUseCase = appUseCase;
   }
}
