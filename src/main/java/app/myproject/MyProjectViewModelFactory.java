package app.myproject;

import app.repository.impl.AppRepositoryApi;

import k.a.a;

public final class MyProjectViewModelFactory implements a {
    public final a<AppRepositoryApi> appUseCaseProvider;

    @Override
    public Object get() {
        // Every get() builds a new view model and reads the provider again.
        return new MyProjectViewModel(this.appUseCaseProvider.get());
    }

    public MyProjectViewModelFactory(a<AppRepositoryApi> provider) {
        this.appUseCaseProvider = provider;
    }
}
