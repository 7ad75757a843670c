/*
 * Creates a fresh LocalDataSource on every get call, wrapping whatever LogoDao the injected
 * provider returns at that moment.
 */
package app.core.data.source;

import app.core.data.source.dao.LogoDao;

import javax.inject.Provider;

public final class LocalDataSourceProvider implements Provider {
    public final Provider<LogoDao> appDaoProvider;

    public LocalDataSourceProvider(Provider<LogoDao> provider) {
        this.appDaoProvider = provider;
    }

    @Override
    public Object get() {
        return new LocalDataSource(this.appDaoProvider.get());
    }
}
