package app.ui.addlogo;

import app.repository.impl.AppRepositoryApi;

/**
 * Each get() takes the repository from the provider and builds a new AddLogoViewModel. Nothing is
 * cached here.
 */
public final class AddLogoViewModelFactory implements k.a.a {
   public final k.a.a<AppRepositoryApi> appUseCaseProvider;

   public AddLogoViewModelFactory(k.a.a<AppRepositoryApi> appUseCaseProvider) {
      this.appUseCaseProvider = appUseCaseProvider;
   }

   @Override
   public Object get() {
      AppRepositoryApi appUseCase = this.appUseCaseProvider.get();
      return new AddLogoViewModel(appUseCase);
   }
}
