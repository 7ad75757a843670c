/*
 * Provider that builds a new AddLogoViewModel on each get call and fetches the repository from its
 * own provider at that moment, not at construction.
 */
package app.ui.addlogo;

import app.repository.impl.AppRepositoryApi;

import javax.inject.Provider;

public final class AddLogoViewModelFactory implements Provider {
   public final Provider<AppRepositoryApi> appUseCaseProvider;

   public AddLogoViewModelFactory(Provider<AppRepositoryApi> appUseCaseProvider) {
      this.appUseCaseProvider = appUseCaseProvider;
   }

   @Override
   public Object get() {
      AppRepositoryApi appUseCase = this.appUseCaseProvider.get();
      return new AddLogoViewModel(appUseCase);
   }
}
