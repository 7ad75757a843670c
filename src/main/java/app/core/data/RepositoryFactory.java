package app.core.data;

import app.config.AssetReader;
import app.core.data.source.AppRepository;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider<AppRepository> appProvider;
    public final Provider<AssetReader> logoProvider;

    public RepositoryFactory(Provider<AppRepository> provider, Provider<AssetReader> provider2) {
        this.appProvider = provider;
        this.logoProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call builds a new LogoRepositoryImpl and pulls both dependencies from their
        // providers again. Nothing is cached here.
        return new LogoRepositoryImpl(this.appProvider.get(), this.logoProvider.get());
    }
}
