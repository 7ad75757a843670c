/*
 * Holds the last database built by DatabaseProvider, which overwrites this field on each get.
 */
package app.di;

import com.example.esportlogocreator.core.data.source.local.room.database.AppDatabase;

public final class DatabaseModule {

    public AppDatabase database;

}
