/*
 * Creates a new MyProjectViewModel on each get, with a repository taken from the injected
 * provider.
 */
package app.myproject;

import app.repository.impl.AppRepositoryApi;

import javax.inject.Provider;

public final class MyProjectViewModelFactory implements Provider {
    public final Provider<AppRepositoryApi> appUseCaseProvider;

    @Override
    public Object get() {
        return new MyProjectViewModel(this.appUseCaseProvider.get());
    }

    public MyProjectViewModelFactory(Provider<AppRepositoryApi> provider) {
        this.appUseCaseProvider = provider;
    }
}
