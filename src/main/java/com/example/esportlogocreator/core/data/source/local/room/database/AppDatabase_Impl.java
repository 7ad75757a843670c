package com.example.esportlogocreator.core.data.source.local.room.database;

import android.content.Context;
import android.database.Cursor;

import app.core.data.source.dao.LogoDao;
import app.core.data.source.dao.LogoDaoImpl;

import i.t.e;
import i.t.k_2;
import i.t.m;
import i.v.a.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the database file, checks the on-disk logo_entity table against the expected schema, and
 * holds one shared LogoDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The field is volatile so the unlocked read in getLogoDao sees a fully constructed DAO, or
   * null.
   */
  public volatile LogoDao _logoDao;

  @Override
  public c e(e configuration) {
    final m _openCallback = new m(configuration, new m.a(1) {
      @Override
      public m.b a(i.v.a.b _db) {
        // Expected schema: 31 columns, matching the map capacity, and every one is NOT NULL.
        final HashMap<String, i.t.t.c.a> _columnsLogoEntity = new HashMap<String, i.t.t.c.a>(31);
        // id_logo is the only primary key column (position 1); every other column has position 0.
        _columnsLogoEntity.put("id_logo", new i.t.t.c.a("id_logo", "INTEGER", true, 1, null, 1));
        _columnsLogoEntity.put("id_parent", new i.t.t.c.a("id_parent", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("background", new i.t.t.c.a("background", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("logo_name", new i.t.t.c.a("logo_name", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("d_hue", new i.t.t.c.a("d_hue", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_brightness", new i.t.t.c.a("d_brightness", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_saturation", new i.t.t.c.a("d_saturation", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_contrast", new i.t.t.c.a("d_contrast", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_matrix", new i.t.t.c.a("d_matrix", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("d_flip_h", new i.t.t.c.a("d_flip_h", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_flip_v", new i.t.t.c.a("d_flip_v", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_angle", new i.t.t.c.a("d_angle", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("d_scale", new i.t.t.c.a("d_scale", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("d_position", new i.t.t.c.a("d_position", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_text", new i.t.t.c.a("t_text", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_size", new i.t.t.c.a("t_size", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_curve", new i.t.t.c.a("t_curve", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_space", new i.t.t.c.a("t_space", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_opacity", new i.t.t.c.a("t_opacity", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_font", new i.t.t.c.a("t_font", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_color", new i.t.t.c.a("t_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_stroke_color", new i.t.t.c.a("t_stroke_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_stroke_size", new i.t.t.c.a("t_stroke_size", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_matrix", new i.t.t.c.a("t_matrix", "TEXT", true, 0, null, 1));
        _columnsLogoEntity.put("t_flip_h", new i.t.t.c.a("t_flip_h", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_flip_v", new i.t.t.c.a("t_flip_v", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_angle", new i.t.t.c.a("t_angle", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("t_scale", new i.t.t.c.a("t_scale", "REAL", true, 0, null, 1));
        _columnsLogoEntity.put("t_position", new i.t.t.c.a("t_position", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("s_stroke_color", new i.t.t.c.a("s_stroke_color", "INTEGER", true, 0, null, 1));
        _columnsLogoEntity.put("s_stroke_size", new i.t.t.c.a("s_stroke_size", "REAL", true, 0, null, 1));
        // No foreign keys or indices are expected, so any that are found on disk make the
        // comparison fail.
        final HashSet<i.t.t.c.b> _foreignKeysLogoEntity = new HashSet<i.t.t.c.b>(0);
        final HashSet<i.t.t.c.d> _indicesLogoEntity = new HashSet<i.t.t.c.d>(0);
        final i.t.t.c _infoLogoEntity = new i.t.t.c("logo_entity", _columnsLogoEntity, _foreignKeysLogoEntity, _indicesLogoEntity);

        // Columns of the table as it exists on disk
        final Cursor _columnCursor = _db.J("PRAGMA table_info(`logo_entity`)");
        final HashMap<String, i.t.t.c.a> _existingColumns = new HashMap<String, i.t.t.c.a>();
        try {
          // A missing table has no info rows, so the existing column map stays empty and the check
          // below fails.
          if (_columnCursor.getColumnCount() > 0) {
            final int _nameIndex = _columnCursor.getColumnIndex("name");
            final int _typeIndex = _columnCursor.getColumnIndex("type");
            final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
            final int _pkIndex = _columnCursor.getColumnIndex("pk");
            final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
            while (_columnCursor.moveToNext()) {
              final String _name = _columnCursor.getString(_nameIndex);
              final String _type = _columnCursor.getString(_typeIndex);
              final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
              final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
              _existingColumns.put(_name, new i.t.t.c.a(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
          }
        } finally {
          // Closing in finally releases the cursor even if reading a row throws.
          _columnCursor.close();
        }

        // Foreign keys of the table as it exists on disk
        final HashSet<i.t.t.c.b> _existingForeignKeys = new HashSet<i.t.t.c.b>();
        final Cursor _foreignKeyCursor = _db.J("PRAGMA foreign_key_list(`logo_entity`)");
        try {
          final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
          final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
          final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
          final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
          // The column mappings are read before the loop, and the loop then seeks each row with
          // moveToPosition rather than relying on where the cursor was left.
          final List<i.t.t.c.c_2> _mappings = i.t.t.c.a(_foreignKeyCursor);
          final int _count = _foreignKeyCursor.getCount();
          for (int _position = 0; _position < _count; _position++) {
            _foreignKeyCursor.moveToPosition(_position);
            // A multi-column key has one row per column, sharing an id with rising seq values.
            // Only the seq 0 row starts the key, and its columns come from every mapping with that
            // id. Example: rows id 3 with seq 0 and seq 1 give one key with two columns.
            if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
              final int _id = _foreignKeyCursor.getInt(_idIndex);
              final ArrayList<String> _columns = new ArrayList<String>();
              final ArrayList<String> _referenceColumns = new ArrayList<String>();
              for (i.t.t.c.c_2 _mapping : _mappings) {
                if (_mapping.m == _id) {
                  _columns.add(_mapping.o);
                  _referenceColumns.add(_mapping.p);
                }
              }
              _existingForeignKeys.add(new i.t.t.c.b(_foreignKeyCursor.getString(_tableIndex), _foreignKeyCursor.getString(_onDeleteIndex),
                  _foreignKeyCursor.getString(_onUpdateIndex), _columns, _referenceColumns));
            }
          }
        } finally {
          _foreignKeyCursor.close();
        }

        // Indices of the table as it exists on disk; null when they cannot be read completely
        HashSet<i.t.t.c.d> _existingIndices = null;
        final Cursor _indexCursor = _db.J("PRAGMA index_list(`logo_entity`)");
        try {
          final int _nameIndex = _indexCursor.getColumnIndex("name");
          final int _originIndex = _indexCursor.getColumnIndex("origin");
          final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
          if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
            final HashSet<i.t.t.c.d> _indices = new HashSet<i.t.t.c.d>();
            boolean _complete = true;
            while (_indexCursor.moveToNext()) {
              // Only indices with origin "c", made by CREATE INDEX, are compared; those SQLite
              // creates for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!"c".equals(_indexCursor.getString(_originIndex))) {
                continue;
              }
              final i.t.t.c.d _index = i.t.t.c.b(_db, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
              // If one index cannot be read, the whole set is dropped, so a partial set is never
              // compared as if it were complete.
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

        final i.t.t.c _existingLogoEntity = new i.t.t.c("logo_entity", _existingColumns, _existingForeignKeys, _existingIndices);
        // On a mismatch the open fails with a message that names the entity class and prints both
        // the expected and the found schema.
        if (! _infoLogoEntity.equals(_existingLogoEntity)) {
          return new m.b(false, "logo_entity(com.example.esportlogocreator.core.data.source.local.room.entity.LogoEntity).\n"
                  + " Expected:\n" + _infoLogoEntity + "\n"
                  + " Found:\n" + _existingLogoEntity);
        }
        return new m.b(true, null);
      }
    }, "a93e661cf3731c3ca534269b77c66375", "13ada0b424cfe6bc38284258e3a8517a");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context is only rejected after the callback has been built; it throws
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i.v.a.g.c _factory = (i.v.a.g.c) configuration.a;
    return new i.v.a.g.b(_context, _name, _openCallback, false);
  }

  @Override
  public k_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // logo_entity is the only table tracked, with no shadow tables and no views.
    return new k_2(this, _shadowTablesMap, _viewTables, "logo_entity");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> g() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LogoDao is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(LogoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public LogoDao getLogoDao() {
    // Double-checked locking: the fast path reads without the lock, and the check under the lock
    // makes sure only one LogoDaoImpl is ever created.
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
