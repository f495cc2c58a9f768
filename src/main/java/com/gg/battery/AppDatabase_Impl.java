/*
 * Lazily builds one shared battery DAO, clears the database inside a transaction, and tells Room
 * how to create, drop, open and check the schema, which it does through a RoomOpenHelper delegate
 * for schema version 2. The DAO field is the only state of its own; the rest goes through
 * inherited RoomDatabase members such as the open helper, mCallbacks and mDatabase.
 * createOpenHelper must run before clearAllTables, since clearing reaches the database through
 * getOpenHelper().
 */
package com.gg.battery;

import app.lockscreen.scenes.db.SceneBatteryDao;
import app.lockscreen.scenes.db.SceneBatteryDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block is fully visible to threads
   * that read it on the unlocked fast path.
   */
  private volatile SceneBatteryDao _scenesBatteryDao;

  @Override
  public SceneBatteryDao batteryDao() {
    if (_scenesBatteryDao != null) {
      return _scenesBatteryDao;
    } else {
      // Double-checked locking: the field is checked again under the lock, so two threads that
      // both saw null still create only one SceneBatteryDaoImpl.
      synchronized(this) {
        if(_scenesBatteryDao == null) {
          _scenesBatteryDao = new SceneBatteryDaoImpl(this);
        }
        return _scenesBatteryDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room's check that throws when called on the main thread, unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the RoomDatabase methods rather than on _db directly, so
      // Room's own transaction handling covers the statement.
      super.beginTransaction();
      _db.execSQL(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 240));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Failure path: same cleanup as below, then rethrow
      super.endTransaction();
      // The cursor is closed at once; only running the query matters here, not its rows.
      _db.query(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 84)).close();
      // Skipped while an outer transaction is still open, for example when this method is called
      // from inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 32));
      }
      throw e;
    }
    // Reached only after setTransactionSuccessful, so ending the transaction here commits it.
    super.endTransaction();
    _db.query(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 210)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 122));
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views, so invalidation watches only the table
    // names passed last.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 160));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; the two strings after the delegate fill RoomOpenHelper's
    // identity-hash and legacy-hash parameters.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 224));
        _db.execSQL(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 39));
        _db.execSQL(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 161));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 212));
        // mCallbacks is null when no callbacks were added to the database builder, so every loop
        // here checks it first.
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
        // Stored before the tracker is set up, because the invalidation tracker works on this open
        // database.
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
        // Removes the triggers Room keeps for full-text-search tables so a migration can change
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: three columns, one at primary-key position 1 with notNull false and two
        // outside the key with notNull true; no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsScenesBattery = new HashMap<String, TableInfo.Column>(3);
        _columnsScenesBattery.put(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 11), new TableInfo.Column(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 212), app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 205), false, 1, null, 1));
        _columnsScenesBattery.put(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 42), new TableInfo.Column(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 9), app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 176), true, 0, null, 1));
        _columnsScenesBattery.put(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 136), new TableInfo.Column(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 235), app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 91), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenesBattery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenesBattery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenesBattery = new TableInfo(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 182), _columnsScenesBattery, _foreignKeysScenesBattery, _indicesScenesBattery);
        final TableInfo _existingScenesBattery = TableInfo.read(_db, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 132));
        // TableInfo.read gives what the file really holds; any difference in columns, keys or
        // indices fails validation, and the message carries both the expected and the found table
        // info.
        if (!_infoScenesBattery.equals(_existingScenesBattery)) {
          return new RoomOpenHelper.ValidationResult(false, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 211) + _infoScenesBattery + app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 111) + app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 40) + _existingScenesBattery);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 104), app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 254));
    // The helper is built from the configuration's context, name and factory with this callback,
    // so the delegate above runs when that factory's helper opens the file.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters SceneBatteryDaoImpl needs, so Room can check that the builder supplied
    // them.
    _result.put(SceneBatteryDao.class, SceneBatteryDaoImpl.getRequiredConverters());
    return _result;
  }
}
