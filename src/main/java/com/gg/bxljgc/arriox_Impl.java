/*
 * Room database implementation that supplies the open helper, invalidation tracker and DAO for a
 * work-log schema. Room calls createOpenHelper while building the database; its delegate creates,
 * drops and validates the tables and runs registered callbacks at each lifecycle step. onOpen
 * stores the connection and starts invalidation tracking before any onOpen callback runs.
 * clearAllTables works inside a Room transaction, then runs a follow-up query and statement
 * outside it. workDao hands every caller one shared WorkDaoImpl built on first use.
 */
package com.gg.bxljgc;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.text.codec.strings.StringDecoder;
import app.core.text.codec.strings.StringDecoder2;
import app.worklog.db.WorkDao;
import app.worklog.db.WorkDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class arriox_Impl extends arriox {
  /**
   * Volatile so the unlocked read in workDao sees a fully constructed DAO once another thread has
   * published it.
   */
  private volatile WorkDao _workLogDao;

  @Override
  public void clearAllTables() {
    // Room refuses to clear tables on the main thread, so the check runs before the writable
    // database is opened.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement commits only if setTransactionSuccessful is reached; any throw leaves the
      // transaction to roll back in endTransaction.
      super.beginTransaction();
      _db.execSQL(StringDecoder2.decode(new byte[]{}, 192));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Cleanup on failure uses its own encoded statements
      super.endTransaction();
      // The follow-up query and statement run only after endTransaction, and the inTransaction
      // check skips the statement while an outer transaction is still open.
      _db.query(StringDecoder.decode(new byte[]{}, 196)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 0));
      }
      // Rethrows after the follow-up steps so the caller still sees the original failure.
      throw e;
    }
    super.endTransaction();
    _db.query(StringDecoder2.decode(new byte[]{}, 138)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecoder.decode(new byte[]{}, 89));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are tracked; the final argument names the
    // tracked table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 10));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 is the schema version Room compares on open; the two strings passed after
    // the delegate are the identity hashes it checks against the stored ones.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 92));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 226));
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 100));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks hear of the destructive migration only after the drop statement has run.
        _db.execSQL(StringDecoder2.decode(new byte[]{}, 156));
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
        // The connection is stored before the tracker is initialized, so tracker setup and later
        // callbacks use this database.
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
        // FTS sync triggers are removed before migration so they cannot fire against half-migrated
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 matches the three expected columns; only the first has primary-key position
        // 1, and all three are declared not null.
        final HashMap<String, TableInfo.Column> _columnsWorkLog = new HashMap<String, TableInfo.Column>(3);
        _columnsWorkLog.put(StringDecoder2.decode(new byte[]{}, 140), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 150), true, 1, null, 1));
        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 137), new TableInfo.Column(StringDecoder2.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 130), true, 0, null, 1));
        _columnsWorkLog.put(StringDecoder2.decode(new byte[]{}, 240), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 136), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkLog = new TableInfo(StringDecoder2.decode(new byte[]{}, 182), _columnsWorkLog, _foreignKeysWorkLog, _indicesWorkLog);
        final TableInfo _existingWorkLog = TableInfo.read(_db, StringDecoder2.decode(new byte[]{}, 53));
        // A mismatch returns an invalid result carrying the expected and found table info, which
        // makes Room fail the open.
        if (!_infoWorkLog.equals(_existingWorkLog)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder2.decode(new byte[]{}, 15) + _infoWorkLog + StringDecoder.decode(new byte[]{}, 26) + StringDecoder2.decode(new byte[]{}, 232) + _existingWorkLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder2.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 153));
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _helperConfig = _sqliteConfig.build();
    // The factory from the configuration builds the helper, and the callback ties it to the
    // delegate above.
    return config.sqliteOpenHelperFactory.create(_helperConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks this list so each converter WorkDaoImpl needs is registered before the DAO is
    // used.
    _typeConvertersMap.put(WorkDao.class, WorkDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WorkDao workDao() {
    // Fast path without locking once the DAO exists.
    if (_workLogDao != null) {
      return _workLogDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing threads cannot each build a separate DAO.
        if(_workLogDao == null) {
          _workLogDao = new WorkDaoImpl(this);
        }
        return _workLogDao;
      }
    }
  }
}
