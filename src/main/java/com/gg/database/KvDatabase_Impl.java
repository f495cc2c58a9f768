package com.gg.database;

import app.cache.store.CacheEntryDaoImpl;
import app.cache.store.CacheStore;
import app.text.ByteStringDecoder;
import app.text.StringDecoder;
import iI1II11i.ii1i11Ii.iI111II;
import iI1II11i.ii1i11Ii.ii1i111;
import iI1II11i.ii1i11Ii.iiIi1ii;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KvDatabase_Impl extends KvDatabase {

    private volatile CacheStore _kvDao;

    @Override
    public iI1II11i.iIII111.Ii11iI.i11iIii createOpenHelper(ii1i111 configuration) {
        final iI111II _openCallback = new iI111II(configuration, new iI111II.Ii11iI(2) {
            @Override
            public void createAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                _db.iI1II11i(StringDecoder.decode(new byte[]{}, 55));
                _db.iI1II11i(StringDecoder.decode(new byte[]{}, 115));
                _db.iI1II11i(StringDecoder.decode(new byte[]{}, 123));
            }

            @Override
            public void dropAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                _db.iI1II11i(ByteStringDecoder.decode(new byte[]{}, 1));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                iI1II11i.ii1i11Ii.iIIiI.i11iIii.Ii11iI(_db);
            }

            @Override
            public void onPostMigrate(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
            }

            // Compares the expected table schema with the one read from the database.
            @Override
            public iI111II.i1IiiIi onValidateSchema(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
                final HashMap<String, iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI> _columnsKvEntry = new HashMap<String, iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI>(6);
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 97), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 27), true, 1, null, 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 105), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 178), false, 0, ByteStringDecoder.decode(new byte[]{}, 122), 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 77), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 38), ByteStringDecoder.decode(new byte[]{}, 5), true, 0, StringDecoder.decode(new byte[]{}, 125), 1));
                _columnsKvEntry.put(ByteStringDecoder.decode(new byte[]{}, 132), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 53), true, 0, StringDecoder.decode(new byte[]{}, 227), 1));
                _columnsKvEntry.put(StringDecoder.decode(new byte[]{}, 111), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 218), true, 0, ByteStringDecoder.decode(new byte[]{}, 44), 1));
                _columnsKvEntry.put(StringDecoder.decode(new byte[]{}, 160), new iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(StringDecoder.decode(new byte[]{}, 129), StringDecoder.decode(new byte[]{}, 51), true, 0, ByteStringDecoder.decode(new byte[]{}, 250), 1));
                final HashSet<iI1II11i.ii1i11Ii.iIIiI.iI1II11i.i1IiiIi> _foreignKeysKvEntry = new HashSet<iI1II11i.ii1i11Ii.iIIiI.iI1II11i.i1IiiIi>(0);
                final HashSet<iI1II11i.ii1i11Ii.iIIiI.iI1II11i.i11I1iII> _indicesKvEntry = new HashSet<iI1II11i.ii1i11Ii.iIIiI.iI1II11i.i11I1iII>(0);
                final iI1II11i.ii1i11Ii.iIIiI.iI1II11i _infoKvEntry = new iI1II11i.ii1i11Ii.iIIiI.iI1II11i(ByteStringDecoder.decode(new byte[]{}, 54), _columnsKvEntry, _foreignKeysKvEntry, _indicesKvEntry);
                final iI1II11i.ii1i11Ii.iIIiI.iI1II11i _existingKvEntry = iI1II11i.ii1i11Ii.iIIiI.iI1II11i.Ii11iI(_db, StringDecoder.decode(new byte[]{}, 2));
                if (!_infoKvEntry.equals(_existingKvEntry)) {
                    return new iI111II.i1IiiIi(false, StringDecoder.decode(new byte[]{}, 25) + _infoKvEntry + StringDecoder.decode(new byte[]{}, 114) + ByteStringDecoder.decode(new byte[]{}, 242) + _existingKvEntry);
                }
                return new iI111II.i1IiiIi(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 20), ByteStringDecoder.decode(new byte[]{}, 240));
        final iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI _sqliteConfig = iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI(configuration.i1IiiIi);
        _sqliteConfig.i11iIii(configuration.i11iIii);
        _sqliteConfig.i1IiiIi(_openCallback);
        final iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi _helperConfig = _sqliteConfig.Ii11iI();
        return configuration.Ii11iI.create(_helperConfig);
    }

    @Override
    public iiIi1ii createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new iiIi1ii(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{}, 16));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final iI1II11i.iIII111.Ii11iI.i1IiiIi _db = super.getOpenHelper().iI11iiI();
        try {
            super.beginTransaction();
            _db.iI1II11i(ByteStringDecoder.decode(new byte[]{}, 166));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            _db.iiIiIIiI(ByteStringDecoder.decode(new byte[]{}, 46)).close();
            if (!_db.iiiIiI1I()) {
                _db.iI1II11i(StringDecoder.decode(new byte[]{}, 153));
            }
            throw e;
        }
        super.endTransaction();
        _db.iiIiIIiI(StringDecoder.decode(new byte[]{}, 24)).close();
        if (!_db.iiiIiI1I()) {
            _db.iI1II11i(ByteStringDecoder.decode(new byte[]{}, 127));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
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
                    _kvDao = new CacheEntryDaoImpl(this);
                }
                return _kvDao;
            }
        }
    }
}
