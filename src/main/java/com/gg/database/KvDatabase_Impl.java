/*
 * Room implementation of the key-value database that supplies the SQLite open helper, schema
 * creation and checking, the invalidation tracker, table clearing and the DAO instance. Room calls
 * createOpenHelper when the database is built. The delegate inside it creates the tables on a
 * fresh file, drops them on destructive migration, and validates the live table against the
 * expected definition. onOpen stores the connection and starts invalidation tracking before user
 * callbacks run. kvDao hands out one CacheEntryDaoImpl per database instance, reused by every
 * later call.
 */
package com.gg.database;

import app.cache.store.CacheEntryDaoImpl;
import app.cache.store.CacheStore;
import app.text.ByteStringDecoder;
import app.text.StringDecoder;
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

public final class KvDatabase_Impl extends KvDatabase {

    /**
     * Cached DAO, volatile so that the unlocked read in kvDao sees an instance that was fully
     * built inside the synchronized block.
     */
    private volatile CacheStore _kvDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 passed to the delegate is the schema version. The two trailing arguments are the
        // identity hashes Room compares with the hash stored in the database to detect a schema
        // change.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Runs three setup statements in order when the database file is first created.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 55));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 115));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 123));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs the drop statement first, then notifies each registered callback of the
                // destructive migration. A null callback list means none were registered.
                _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 1));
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
                // The connection must be stored and invalidation tracking started before user
                // onOpen callbacks run, so that callbacks which query or observe the database find
                // it ready.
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
                // Drops any FTS sync triggers before the migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares the expected table schema with the one read from the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected table has six columns. The first is a non-null primary key at position
                // 1 and the second is nullable. The remaining four are non-null with default
                // values. There are no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsKvEntry = new HashMap<String, TableInfo.Column>(6);
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 97), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 27), true, 1, null, 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 105), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 178), false, 0, ByteStringDecoder.decode(new byte[]{}, 122), 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 77), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 38), ByteStringDecoder.decode(new byte[]{}, 5), true, 0, StringDecoder.decode(new byte[]{}, 125), 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 132), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 53), true, 0, StringDecoder.decode(new byte[]{}, 227), 1));
                _columnsKvEntry.put(StringDecoder.decode(new byte[]{}, 111), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 218), true, 0, ByteStringDecoder.decode(new byte[]{}, 44), 1));
                _columnsKvEntry.put(StringDecoder.decode(new byte[]{}, 160), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 51), true, 0, ByteStringDecoder.decode(new byte[]{}, 250), 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKvEntry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKvEntry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKvEntry = new TableInfo(ByteStringDecoder.decode(new byte[]{}, 54), _columnsKvEntry, _foreignKeysKvEntry, _indicesKvEntry);
                // Reads the actual table definition from the open database for comparison.
                final TableInfo _existingKvEntry = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 2));
                if (!_infoKvEntry.equals(_existingKvEntry)) {
                    // A mismatch fails validation with a message that contains both the expected
                    // and the found definitions, so the difference can be read from the error.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 25) + _infoKvEntry + StringDecoder.decode(new byte[]{}, 114) + ByteStringDecoder.decode(new byte[]{}, 242) + _existingKvEntry);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 20), ByteStringDecoder.decode(new byte[]{}, 240));
        // Wraps the delegate in a helper configuration with the app context and database name,
        // then lets the configured factory build the helper.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfig.name(configuration.name);
        _sqliteConfig.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _helperConfig = _sqliteConfig.build();
        return configuration.sqliteOpenHelperFactory.create(_helperConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, the tracker watches only the one table named in the last
        // argument.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{}, 16));
    }

    @Override
    public void clearAllTables() {
        // Calls from the main thread are rejected before any connection is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // The clearing statement runs inside a transaction that is marked successful only if
            // the statement completes.
            _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 166));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure, the transaction is ended without being marked successful, so it rolls
            // back. The same cleanup as the normal path then runs, and the original error is
            // rethrown.
            super.endTransaction();
            // The query is only executed and its cursor closed. No rows are read.
            _db.query(ByteStringDecoder.decode(new byte[]{}, 46)).close();
            // The follow-up statement runs only when no enclosing transaction remains open after
            // endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL(StringDecoder.decode(new byte[]{}, 153));
            }
            throw e;
        }
        // The success path commits, then repeats the same query-and-statement cleanup.
        super.endTransaction();
        _db.query(StringDecoder.decode(new byte[]{}, 24)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(ByteStringDecoder.decode(new byte[]{}, 127));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO interface to the type converter classes its generated implementation
        // depends on.
        _typeConvertersMap.put(CacheStore.class, CacheEntryDaoImpl.getDependencies());
        return _typeConvertersMap;
    }

    // Lazily creates the DAO once, with double-checked locking.
    @Override
    public CacheStore kvDao() {
        if (_kvDao != null) {
            return _kvDao;
        } else {
            synchronized (this) {
                if (_kvDao == null) {
                    // Built at most once, under the lock, and bound to this database instance.
                    _kvDao = new CacheEntryDaoImpl(this);
                }
                return _kvDao;
            }
        }
    }
}
