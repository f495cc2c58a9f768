/*
 * Room database implementation that builds the SQLite open helper, checks the stored schema,
 * clears data and hands out the two DAOs. The framework calls createOpenHelper first; the delegate
 * then creates or drops tables, runs any registered callbacks and, in onOpen, stores the database
 * in mDatabase and starts the invalidation tracker. onValidateSchema compares two expected table
 * descriptions with what the database holds. Each DAO accessor builds its instance once, on first
 * use, with double-checked locking on this object.
 */
package com.gg.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.junk.data.db.dao.DbDao;
import app.junk.data.db.dao.DbDao_Impl;
import app.junk.data.db.dao.VersionDao;
import app.junk.data.db.dao.VersionDao_Impl;
import app.util.text.codec.impl.ByteStringDecoder;
import app.util.text.codec.impl.StringDecoder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until junkDbDao first runs; volatile so that a thread taking the unlocked fast path sees
   * a fully built instance.
   */
  private volatile DbDao _junkDbDao;

  private volatile VersionDao _junkVersionDao;

  @Override
  public void clearAllTables() {
    // Room throws if this runs on the main thread, because the work below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both statements run inside one transaction, so either both take effect or neither does.
      super.beginTransaction();
      _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 224));
      _db.execSQL(StringDecoder.decode(new byte[]{}, 189));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The failure path runs its own cleanup before rethrowing.
      super.endTransaction();
      // The query's cursor is closed at once, so only the query's side effect matters; the same
      // step is repeated on the success path because the rethrow skips it.
      _db.query(ByteStringDecoder.decode(new byte[]{}, 253)).close();
      // The next statement runs only when no outer transaction is still open, which is the case
      // when this call was not nested inside one.
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 46));
      }
      // Rethrowing the Throwable compiles because the try body throws only unchecked exceptions.
      throw e;
    }
    super.endTransaction();
    _db.query(ByteStringDecoder.decode(new byte[]{}, 47)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 209));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker gets no shadow tables and no views, only the two table
    // names that follow.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 66),ByteStringDecoder.decode(new byte[]{}, 47));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version that RoomOpenHelper compares with the
    // version stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Nine statements run in this fixed order when the database file is first created.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 178));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 153));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 1));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 149));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 154));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 175));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 144));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 113));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 213));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the two drop statements, each registered callback is told that a destructive
        // migration happened.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 172));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 50));
        // mCallbacks is null when no callbacks were registered, so it is checked before the
        // indexed loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is started before callbacks run, so callbacks
        // already see an open, tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // The FTS sync triggers are removed before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 10 matches the ten columns. In each Column, notNull is false, defaultValue is
        // null and the fourth argument is the primary key position: 1 for the first column only, 0
        // for the rest, so that column is the sole key.
        final HashMap<String, TableInfo.Column> _columnsJunk = new HashMap<String, TableInfo.Column>(10);
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 172), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 8), StringDecoder.decode(new byte[]{}, 167), false, 1, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 26), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 18), StringDecoder.decode(new byte[]{}, 25), false, 0, null, 1));
        _columnsJunk.put(ByteStringDecoder.decode(new byte[]{}, 55), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 140), StringDecoder.decode(new byte[]{}, 245), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 248), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 72), ByteStringDecoder.decode(new byte[]{}, 35), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 23), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 99), ByteStringDecoder.decode(new byte[]{}, 220), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 145), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 8), ByteStringDecoder.decode(new byte[]{}, 102), false, 0, null, 1));
        _columnsJunk.put(ByteStringDecoder.decode(new byte[]{}, 239), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 37), StringDecoder.decode(new byte[]{}, 180), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 52), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 166), ByteStringDecoder.decode(new byte[]{}, 102), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 38), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 175), ByteStringDecoder.decode(new byte[]{}, 56), false, 0, null, 1));
        _columnsJunk.put(StringDecoder.decode(new byte[]{}, 7), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 239), ByteStringDecoder.decode(new byte[]{}, 47), false, 0, null, 1));
        // The first table is expected to have no foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJunk = new HashSet<TableInfo.ForeignKey>(0);
        // Five indices are expected, each non-unique and built with an empty column list.
        final HashSet<TableInfo.Index> _indicesJunk = new HashSet<TableInfo.Index>(5);
        _indicesJunk.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 145), false, Arrays.asList()));
        _indicesJunk.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 45), false, Arrays.asList()));
        _indicesJunk.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 184), false, Arrays.asList()));
        _indicesJunk.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 222), false, Arrays.asList()));
        _indicesJunk.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{}, 151), false, Arrays.asList()));
        final TableInfo _infoJunk = new TableInfo(StringDecoder.decode(new byte[]{}, 183), _columnsJunk, _foreignKeysJunk, _indicesJunk);
        // TableInfo.read loads the table's actual columns, keys and indices from the open
        // database; equals then compares the whole description.
        final TableInfo _existingJunk = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 201));
        if (!_infoJunk.equals(_existingJunk)) {
          // Validation stops at the first mismatch, so the second table is never checked. The
          // message joins the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 244) + _infoJunk + StringDecoder.decode(new byte[]{}, 248) + StringDecoder.decode(new byte[]{}, 59) + _existingJunk);
        }
        // The second table has four columns, with the first as the sole primary key, and no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsVersion.put(StringDecoder.decode(new byte[]{}, 18), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 29), false, 1, null, 1));
        _columnsVersion.put(StringDecoder.decode(new byte[]{}, 172), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 88), false, 0, null, 1));
        _columnsVersion.put(ByteStringDecoder.decode(new byte[]{}, 68), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 247), false, 0, null, 1));
        _columnsVersion.put(StringDecoder.decode(new byte[]{}, 139), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{}, 211), ByteStringDecoder.decode(new byte[]{}, 12), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersion = new TableInfo(ByteStringDecoder.decode(new byte[]{}, 139), _columnsVersion, _foreignKeysVersion, _indicesVersion);
        final TableInfo _existingVersion = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 40));
        if (!_infoVersion.equals(_existingVersion)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{}, 164) + _infoVersion + ByteStringDecoder.decode(new byte[]{}, 144) + StringDecoder.decode(new byte[]{}, 91) + _existingVersion);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{}, 133), StringDecoder.decode(new byte[]{}, 72));
    // The file name and the open callback are taken from the Room configuration, and the
    // configured factory builds the real helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters that its implementation reports as required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DbDao.class, DbDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DbDao junkDbDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_junkDbDao != null) {
      return _junkDbDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so two threads racing past the first check still create only
        // one instance.
        if(_junkDbDao == null) {
          _junkDbDao = new DbDao_Impl(this);
        }
        return _junkDbDao;
      }
    }
  }

  @Override
  public VersionDao junkVersionDao() {
    // The same double-checked pattern as junkDbDao, applied to the VersionDao field.
    if (_junkVersionDao != null) {
      return _junkVersionDao;
    } else {
      synchronized(this) {
        if(_junkVersionDao == null) {
          _junkVersionDao = new VersionDao_Impl(this);
        }
        return _junkVersionDao;
      }
    }
  }
}
