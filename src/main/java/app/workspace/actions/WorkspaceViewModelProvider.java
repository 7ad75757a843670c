/*
 * Builds a new WorkspaceViewModel on every get. The repository is taken from the injected provider
 * at that moment, not when this provider is constructed.
 */
package app.workspace.actions;

import javax.inject.Provider;

import app.repository.impl.AppRepositoryApi;

public final class WorkspaceViewModelProvider implements Provider
{

    public final Provider<AppRepositoryApi> appUseCaseProvider;

    public WorkspaceViewModelProvider(Provider<AppRepositoryApi> appUseCaseProvider) {
        this.appUseCaseProvider = appUseCaseProvider;
    }
    @Override
    public Object get() {
        AppRepositoryApi appUseCase = appUseCaseProvider.get();
        return new WorkspaceViewModel(appUseCase);
    }
}
