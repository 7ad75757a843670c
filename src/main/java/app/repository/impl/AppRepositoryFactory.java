/*
 * Provider for the app layer's repository interface: each get() asks the inner provider for an
 * AppRepository and wraps it in a new AppRepositoryDelegate, so callers see only the
 * AppRepositoryApi wrapper.
 */
package app.repository.impl;

import app.repository.AppRepository;

import javax.inject.Provider;

public final class AppRepositoryFactory implements Provider {
    public final Provider<AppRepository> repositoryProvider;

    public AppRepositoryFactory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        AppRepository repository = repositoryProvider.get();
        return new AppRepositoryDelegate(repository);
    }
}
