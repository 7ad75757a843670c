/*
 * Builds a new LogoRepositoryImpl on each get call, drawing a LocalDataSource and an AssetReader
 * from the two providers passed in at construction. The providers are asked only at get time, not
 * when the factory is created.
 */
package app.core.data;

import app.config.AssetReader;
import app.core.data.source.LocalDataSource;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
    public final Provider<LocalDataSource> localDataSourceProvider;
    public final Provider<AssetReader> assetReaderProvider;

    public RepositoryFactory(Provider<LocalDataSource> localDataSourceProvider, Provider<AssetReader> assetReaderProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.assetReaderProvider = assetReaderProvider;
    }

    @Override
    public Object get() {
        return new LogoRepositoryImpl(this.localDataSourceProvider.get(), this.assetReaderProvider.get());
    }
}
