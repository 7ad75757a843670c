/*
 * Backs the logo database with one table, logo_entity, at schema version 1. createOpenHelper gives
 * SQLite a callback that creates or drops that table, starts the invalidation tracker when the
 * database opens, and checks that the table on disk matches the expected columns, foreign keys and
 * indices. clearAllTables deletes every row inside a transaction. getLogoDao creates the LogoDao
 * on first use and returns that same instance afterwards.
 */
package com.example.esportlogocreator.core.data.source.local.room.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.data.source.dao.LogoDao;
import app.core.data.source.dao.LogoDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in getLogoDao sees an instance that was fully built inside
   * the lock.
   */
  public volatile LogoDao _logoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1, and RoomOpenHelper calls its methods when the
    // database is created, opened or validated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id_logo alone is the primary key; any change here must also
        // be made to the expected columns in onValidateSchema, or validation fails on a freshly
        // created table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `logo_entity` (`id_logo` INTEGER NOT NULL, `id_parent` INTEGER NOT NULL, `background` INTEGER NOT NULL, `logo_name` TEXT NOT NULL, `d_hue` INTEGER NOT NULL, `d_brightness` INTEGER NOT NULL, `d_saturation` INTEGER NOT NULL, `d_contrast` INTEGER NOT NULL, `d_matrix` TEXT NOT NULL, `d_flip_h` INTEGER NOT NULL, `d_flip_v` INTEGER NOT NULL, `d_angle` INTEGER NOT NULL, `d_scale` REAL NOT NULL, `d_position` INTEGER NOT NULL, `t_text` TEXT NOT NULL, `t_size` INTEGER NOT NULL, `t_curve` REAL NOT NULL, `t_space` REAL NOT NULL, `t_opacity` INTEGER NOT NULL, `t_font` TEXT NOT NULL, `t_color` INTEGER NOT NULL, `t_stroke_color` INTEGER NOT NULL, `t_stroke_size` REAL NOT NULL, `t_matrix` TEXT NOT NULL, `t_flip_h` INTEGER NOT NULL, `t_flip_v` INTEGER NOT NULL, `t_angle` INTEGER NOT NULL, `t_scale` REAL NOT NULL, `t_position` INTEGER NOT NULL, `s_stroke_color` INTEGER NOT NULL, `s_stroke_size` REAL NOT NULL, PRIMARY KEY(`id_logo`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Dropping the single table is all that is needed to remove the whole schema.
        _db.execSQL("DROP TABLE IF EXISTS `logo_entity`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The invalidation tracker must see the open database, or table observers never hear of
        // changes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized for the 31 columns in the CREATE TABLE statement, and its names, types
        // and NOT NULL flags must match that statement.
        final HashMap<String, TableInfo.Column> _columnsLogoEntity = new HashMap<String, TableInfo.Column>(31);
        // Primary key position 1 marks id_logo as the first and only key column, while every other
        // column passes 0.
        _columnsLogoEntity.put("id_logo", new TableInfo.Column("id_logo", "INTEGER", true, 1, null, 1));
        _columnsLogoEntity.put("id_parent", new TableInfo.Column("id_parent", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("background", new TableInfo.Column("background", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("logo_name", new TableInfo.Column("logo_name", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("d_hue", new TableInfo.Column("d_hue", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_brightness", new TableInfo.Column("d_brightness", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_saturation", new TableInfo.Column("d_saturation", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_contrast", new TableInfo.Column("d_contrast", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_matrix", new TableInfo.Column("d_matrix", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("d_flip_h", new TableInfo.Column("d_flip_h", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_flip_v", new TableInfo.Column("d_flip_v", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_angle", new TableInfo.Column("d_angle", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_scale", new TableInfo.Column("d_scale", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("d_position", new TableInfo.Column("d_position", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_text", new TableInfo.Column("t_text", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_size", new TableInfo.Column("t_size", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_curve", new TableInfo.Column("t_curve", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_space", new TableInfo.Column("t_space", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_opacity", new TableInfo.Column("t_opacity", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_font", new TableInfo.Column("t_font", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_color", new TableInfo.Column("t_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_stroke_color", new TableInfo.Column("t_stroke_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_stroke_size", new TableInfo.Column("t_stroke_size", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_matrix", new TableInfo.Column("t_matrix", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_flip_h", new TableInfo.Column("t_flip_h", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_flip_v", new TableInfo.Column("t_flip_v", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_angle", new TableInfo.Column("t_angle", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_scale", new TableInfo.Column("t_scale", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_position", new TableInfo.Column("t_position", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("s_stroke_color", new TableInfo.Column("s_stroke_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("s_stroke_size", new TableInfo.Column("s_stroke_size", "REAL", true, 0, null, 1));
        // Empty sets mean the table is expected to have no foreign keys and no indices, so any
        // found on disk makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogoEntity = new TableInfo("logo_entity", _columnsLogoEntity, _foreignKeysLogoEntity, _indicesLogoEntity);

        // Columns of the table as it exists on disk
        final Cursor _columnCursor = _db.query("PRAGMA table_info(`logo_entity`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
          // With no result columns, _existingColumns stays empty, so the comparison below fails
          // and the message shows the table with no columns.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              // SQLite reports notnull as 0 or 1, turned into a boolean here so it can be compared
              // with the expected flag.
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          _columnCursor.close();
        }

        // Foreign keys of the table as it exists on disk
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = _db.query("PRAGMA foreign_key_list(`logo_entity`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          final int _fromIndex = _foreignKeyCursor.getColumnIndex("from");
          final int _toIndex = _foreignKeyCursor.getColumnIndex("to");
          // Each mapping row holds the key id, its column and the referenced column, in seq order.
          final List<Object[]> _mappings = new ArrayList<Object[]>();
          // All rows are read once first, because a foreign key over several columns is spread
          // over several rows that share one id.
          while (_foreignKeyCursor.moveToNext()) {
            _mappings.add(new Object[] {_foreignKeyCursor.getInt(_idIndex), _foreignKeyCursor.getString(_fromIndex),
                _foreignKeyCursor.getString(_toIndex)});
          }
          // The second pass builds one ForeignKey per key, starting from that key's seq 0 row.
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _columns = new ArrayList<String>();
              final ArrayList<String> _referenceColumns = new ArrayList<String>();
              for (Object[] _mapping : _mappings) {
                // For example, rows (id 0, a to x, seq 0) and (id 0, b to y, seq 1) give one key
                // with columns [a, b] referencing [x, y], listed in the order the rows were read.
                if ((int) _mapping[0] == _id) {
                  _columns.add((String) _mapping[1]);
                  _referenceColumns.add((String) _mapping[2]);
                }
              }
              // The target table and the on-delete and on-update actions are read from the seq 0
              // row, since every row of a key carries the same values.
              _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                  _foreignKeyCursor.getString(_onUpdateIndex), _columns, _referenceColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Indices of the table as it exists on disk; null when they cannot be read completely
        HashSet<TableInfo.Index> _existingIndices = null;
        final Cursor _indexCursor = _db.query("PRAGMA index_list(`logo_entity`)");
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>();
            boolean _complete = true;
            while (_indexCursor.moveToNext()) {
              // Only indices made with CREATE INDEX (origin "c") are compared; those SQLite
              // creates for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final TableInfo.Index _index = readIndex(_db, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // One index that cannot be read leaves the whole set null, so a partial set can
              // never fail the check by mistake.
              if (_index == null) {
                _complete = false;
                break;
              }
              _indices.add(_index);
            }
            if (_complete) {
              _existingIndices = _indices;
            }
          }
        } finally {
          _indexCursor.close();
        }

        // The table read from disk is compared with the expected one by name, columns, foreign
        // keys and, when both sets are present, indices.
        final TableInfo _existingLogoEntity = new TableInfo("logo_entity", _existingColumns, _existingForeignKeys, _existingIndices);
        if (! _infoLogoEntity.equals(_existingLogoEntity)) {
          // The message shows both the expected and the found table so that a mismatch can be
          // traced to the exact column or key.
          return new RoomOpenHelper.ValidationResult(false, "logo_entity(com.example.esportlogocreator.core.data.source.local.room.entity.LogoEntity).\n"
                  + " Expected:\n" + _infoLogoEntity + "\n"
                  + " Found:\n" + _existingLogoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a93e661cf3731c3ca534269b77c66375", "13ada0b424cfe6bc38284258e3a8517a");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context is rejected before any helper is built, while a null name is passed
    // through unchanged.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Factory _factory = configuration.sqliteOpenHelperFactory;
    // The configured factory builds the actual SQLite helper, with _openCallback attached so that
    // creation, opening and validation go through the delegate above.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  /**
   * The index's columns and their orders as SQLite lists them, or null when they cannot be read.
   */
  private static TableInfo.Index readIndex(SupportSQLiteDatabase _db, String _name, boolean _unique) {
    // The index name is bound as a query argument instead of being written into the SQL text.
    final Cursor _cursor = _db.query("SELECT seqno, cid, name, desc FROM pragma_index_xinfo(?)", new Object[] {_name});
    try {
      // Columns the index only carries along (cid below 0) are left out; the rest keep their order.
      final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
      final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
      while (_cursor.moveToNext()) {
        // Results are keyed by seqno so that the TreeMaps return columns and their orders in index
        // order, whatever order the rows arrive in.
        if (_cursor.getInt(1) >= 0) {
          _columns.put(_cursor.getInt(0), _cursor.getString(2));
          // For example, an index on (b DESC, a) gives columns [b, a] and orders [DESC, ASC].
          _orders.put(_cursor.getInt(0), _cursor.getInt(3) > 0 ? "DESC" : "ASC");
        }
      }
      // An index with no readable columns returns null, which marks the whole index set as
      // incomplete in onValidateSchema.
      return _columns.isEmpty() ? null : new TableInfo.Index(_name, _unique, new ArrayList<String>(_columns.values()),
          new ArrayList<String>(_orders.values()));
    } finally {
      _cursor.close();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so the tracker only watches logo_entity.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "logo_entity");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread fails here, before any database work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction, and endTransaction in the finally block commits only
      // if setTransactionSuccessful was reached, otherwise it rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `logo_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LogoDao is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(LogoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LogoDao getLogoDao() {
    // The fast path skips the lock once the DAO exists, and the check is repeated inside the lock
    // so that two threads racing here still create only one LogoDaoImpl.
    if (_logoDao != null) {
      return _logoDao;
    } else {
      synchronized(this) {
        if(_logoDao == null) {
          _logoDao = new LogoDaoImpl(this);
        }
        return _logoDao;
      }
    }
  }
}
