/*
 * Wires the app's object graph by hand in Dagger's style. The constructor builds a chain of
 * providers, each fed by the one before: context, database, DAO, local data source, asset reader
 * and repository. Every link except the context and the DAO is wrapped in DoubleCheck, so it is
 * created lazily on the first get and then reused for the component's life. getRepository simply
 * pulls the end of that chain. Width preferences sit outside the chain and are built fresh on each
 * request.
 */
package app.di;

import android.content.Context;

import app.core.data.LogoRepositoryImpl;
import app.core.data.RepositoryFactory;
import app.config.AssetReader;
import app.config.AssetReaderFactory;
import app.core.data.source.LocalDataSource;
import app.core.data.source.LocalDataSourceProvider;
import app.prefs.SharedWidthStore;
import app.prefs.WidthStore;
import app.core.data.source.dao.LogoDao;
import app.repository.AppRepository;

import com.example.esportlogocreator.core.data.source.local.room.database.AppDatabase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppComponentImpl implements AppComponent {

    public final Context context;
    public final AppModule appModule;

    public Provider<Context> contextProvider;

    /*
     * database
     * */
    public Provider<AppDatabase> databaseProvider;

    /*
     * dao
     * */
    public Provider<LogoDao> daoProvider;

    public Provider<LocalDataSource> localDataSourceProvider;

    /*
     * repository
     * */
    public Provider<AssetReader> assetReaderProvider;
    public Provider<LogoRepositoryImpl> repositoryProvider;

    /** Marks the generated access path; nothing reads it. */
    public static final class Builder {
    }

    public AppComponentImpl(DatabaseModule databaseModule, AppModule appModule, Context context, Builder builder) {
        this.context = context;
        this.appModule = appModule;
        // The provider fields are only filled here, so they must be set before any getter is
        // called.
        initialize(databaseModule, appModule, context, builder);
    }

    private void  initialize(DatabaseModule databaseModule, AppModule appModule, Context context, Builder builder){

        // context
        this.contextProvider = InstanceFactory.create(context);

        /*database*/
        this.databaseProvider = DoubleCheck.provider(new DatabaseProvider(databaseModule, contextProvider));

        /*dao*/
        this.daoProvider = new DaoProvider(databaseModule, databaseProvider);
        this.localDataSourceProvider = DoubleCheck.provider(new LocalDataSourceProvider(daoProvider));

        /*
         * repository
         * */
        this.assetReaderProvider = DoubleCheck.provider(new AssetReaderFactory(contextProvider));
        // Nothing is opened during construction; the database, asset reader and repository are
        // created on the first getRepository call.
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(localDataSourceProvider, assetReaderProvider));
    }

    @Override
    public AppRepository getRepository() {
        return repositoryProvider.get();
    }

    @Override
    public WidthStore getPreferences() {
        // Returns a new SharedWidthStore on every call rather than a cached one; the module is
        // only checked for null.
        AppModule appModule = this.appModule;
        Context context = this.context;
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        return new SharedWidthStore(context);
    }
}
