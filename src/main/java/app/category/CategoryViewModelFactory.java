/*
 * Creates a new CategoryViewModel on each get, with a repository taken from the injected provider.
 */
package app.category;

import app.repository.impl.AppRepositoryApi;

import javax.inject.Provider;

public final class CategoryViewModelFactory implements Provider {
    public final Provider<AppRepositoryApi> appUseCaseProvider;

    @Override
    public Object get() {
        // The provider is asked again on every call.
        return new CategoryViewModel(this.appUseCaseProvider.get());
    }

    public CategoryViewModelFactory(Provider<AppRepositoryApi> provider) {
        this.appUseCaseProvider = provider;
    }
}
