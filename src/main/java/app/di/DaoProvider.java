/*
 * Supplies the logo DAO by pulling the database from the upstream provider and asking it for the
 * DAO. The module itself is only null-checked and adds nothing to the result.
 */
package app.di;

import app.core.data.source.dao.LogoDao;

import com.example.esportlogocreator.core.data.source.local.room.database.AppDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DaoProvider implements Provider {
  public final DatabaseModule databaseModule;

  public final Provider<AppDatabase> databaseProvider;

  @Override
  public Object get() {
    DatabaseModule module =this.databaseModule;
      AppDatabase database =this.databaseProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(database, "database");
      LogoDao dao = database.getLogoDao();
      // A null DAO fails fast here instead of reaching the local data source.
      Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
      return dao;
  }

  public DaoProvider(
      DatabaseModule databaseModule, Provider<AppDatabase> databaseProvider) {
    this.databaseModule = databaseModule;
    this.databaseProvider = databaseProvider;
  }

}
