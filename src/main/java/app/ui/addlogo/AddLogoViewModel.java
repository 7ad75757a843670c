package app.ui.addlogo;

import i.p.a0;

import app.repository.impl.AppRepositoryApi;

/**
 * Holds the repository passed in and keeps no other state.
 */
public final class AddLogoViewModel extends a0 {
   public final AppRepositoryApi appUseCase;

   public AddLogoViewModel(AppRepositoryApi appUseCase) {
      super();
      l.m.b.i_2.e(appUseCase, "appUseCase");
      this.appUseCase = appUseCase;
   }
}
