package app.category;

import app.repository.impl.AppRepositoryApi;

import k.a.a;

public final class CategoryViewModelFactory implements a {
    public final a<AppRepositoryApi> appUseCaseProvider;

    @Override
    public Object get() {
        // Every get() builds a new view model and reads the provider again.
        return new CategoryViewModel(this.appUseCaseProvider.get());
    }

    public CategoryViewModelFactory(a<AppRepositoryApi> provider) {
        this.appUseCaseProvider = provider;
    }
}
