/*
 * Builds the Room database by hand. It assembles a DatabaseConfiguration, loads the generated
 * implementation class by name through reflection and initialises it with that configuration. The
 * journal mode is chosen at runtime from the device's low-RAM flag. The result is stored on the
 * DatabaseModule before being returned. The component wraps this provider in DoubleCheck, so the
 * work normally runs once.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.example.esportlogocreator.core.data.source.local.room.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseProvider implements Provider {
  public final DatabaseModule databaseModule;

  public final Provider<Context> contextProvider;

  @Override
  public Object get() {
    DatabaseModule module =this.databaseModule;
    Context context =this.contextProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(context, "context");
    // journal mode values as passed to the database configuration
    int TRUNCATE = 2;
    int WRITE_AHEAD_LOGGING = 3;
    RoomDatabase.MigrationContainer migrations=new RoomDatabase.MigrationContainer();
    String name="logo.db";
    Executor executor= ArchTaskExecutor.getIOThreadExecutor();
    // Starts at TRUNCATE and switches to write-ahead logging only when the activity manager is
    // available and the device is not flagged low-RAM; a null service keeps TRUNCATE.
    int journalMode = TRUNCATE;
    Executor queryExecutor=executor;
    Executor transactionExecutor = executor;
    FrameworkSQLiteOpenHelperFactory factory=new FrameworkSQLiteOpenHelperFactory();
    ActivityManager activityManager=(ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager!=null && !activityManager.isLowRamDevice())
    {
      journalMode = WRITE_AHEAD_LOGGING;
    }
    boolean walEnabled;
    if (journalMode == WRITE_AHEAD_LOGGING) {
      walEnabled = true;
    } else {
      walEnabled = false;
    }
    DatabaseConfiguration configuration=new DatabaseConfiguration(
        context,
        name,
        factory,
        migrations,
        null,
        true,
        walEnabled ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
        queryExecutor,
        transactionExecutor,
        false,
        false,
        true,
        null,
        null,
        null,
        null,
        null);
    // instantiates the generated <DatabaseClass>_Impl class
    String packageName = AppDatabase.class.getPackage().getName();
    String canonicalName = AppDatabase.class.getCanonicalName();
    // Strips the package, turns nested-class dots into underscores and appends _Impl. For package
    // a.b and canonical name a.b.Outer.Db, the part after the package is Outer.Db, which gives
    // Outer_Db_Impl, loaded as a.b.Outer_Db_Impl. With an empty package the canonical name is used
    // whole.
    String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
        .replace('.', '_') + "_Impl";
    Object instance;
    try {
      // Loads and initialises the class with AppDatabase's own class loader, then calls its
      // no-argument constructor. Each reflective failure is rethrown as an unchecked
      // RuntimeException, because Provider.get declares no checked exceptions.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
          AppDatabase.class.getClassLoader()).newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". "
          + implName + " does not exist");
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
    }
    RoomDatabase roomDatabase = (RoomDatabase) instance;
    // The open helper and the database flag must both follow the journal mode chosen above.
    // Main-thread queries are allowed, so Room will not reject calls made on the UI thread.
    // every required type converter must be registered, and every registered one must be required
    // A configured converter that no DAO required is also rejected.
    roomDatabase.init(configuration);
    Intrinsics.checkNotNullExpressionValue(roomDatabase, "Room.databaseBuilder(\n  \u2026es()\n            .build()");
    // Writes the instance to the module as a side effect, so the module holds the most recently
    // built database.
    return module.database = (AppDatabase) roomDatabase;
  }

  public DatabaseProvider(
      DatabaseModule databaseModule, Provider<Context> contextProvider) {
    this.databaseModule = databaseModule;
    this.contextProvider = contextProvider;
  }

}
