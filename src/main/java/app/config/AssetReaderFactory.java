/*
 * Provider that builds a new AssetReader on every get(), taking the Context from the injected
 * provider at that moment.
 */
package app.config;

import android.content.Context;

import javax.inject.Provider;

public final class AssetReaderFactory implements Provider {

    public AssetReaderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        return new AssetReader(context);
    }

    public final Provider<Context> contextProvider;
}
