package com.gg.bxljgc;

import iI1II11i.ii1i11Ii.iI111II;
import iI1II11i.ii1i11Ii.iIIiI.iI1II11i_2;
import iI1II11i.ii1i11Ii.ii1i111;
import iI1II11i.ii1i11Ii.iiIi1ii;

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
  private volatile WorkDao _workLogDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final iI1II11i.iIII111.Ii11iI.i1IiiIi _db = super.getOpenHelper().iI11iiI();
    try {
      super.beginTransaction();
      _db.iI1II11i(StringDecoder2.decode(new byte[]{}, 192));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Cleanup on failure uses its own encoded statements
      super.endTransaction();
      _db.iiIiIIiI(StringDecoder.decode(new byte[]{}, 196)).close();
      if (!_db.iiiIiI1I()) {
        _db.iI1II11i(StringDecoder.decode(new byte[]{}, 0));
      }
      throw e;
    }
    super.endTransaction();
    _db.iiIiIIiI(StringDecoder2.decode(new byte[]{}, 138)).close();
    if (!_db.iiiIiI1I()) {
      _db.iI1II11i(StringDecoder.decode(new byte[]{}, 89));
    }
  }

  @Override
  public iiIi1ii createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new iiIi1ii(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 10));
  }

  @Override
  public iI1II11i.iIII111.Ii11iI.i11iIii createOpenHelper(ii1i111 config) {
    final iI111II _openCallback = new iI111II(config, new iI111II.Ii11iI(1) {
      @Override
      public void createAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
        _db.iI1II11i(StringDecoder.decode(new byte[]{}, 92));
        _db.iI1II11i(StringDecoder.decode(new byte[]{}, 226));
        _db.iI1II11i(StringDecoder2.decode(new byte[]{}, 100));
      }

      @Override
      public void dropAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
        _db.iI1II11i(StringDecoder2.decode(new byte[]{}, 156));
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

      @Override
      public iI111II.i1IiiIi onValidateSchema(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
        final HashMap<String, iI1II11i_2.Ii11iI> _columnsWorkLog = new HashMap<String, iI1II11i_2.Ii11iI>(3);
        _columnsWorkLog.put(StringDecoder2.decode(new byte[]{}, 140), new iI1II11i_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 150), true, 1, null, 1));
        _columnsWorkLog.put(StringDecoder.decode(new byte[]{}, 137), new iI1II11i_2.Ii11iI(StringDecoder2.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 130), true, 0, null, 1));
        _columnsWorkLog.put(StringDecoder2.decode(new byte[]{}, 240), new iI1II11i_2.Ii11iI(StringDecoder.decode(new byte[]{}, 99), StringDecoder.decode(new byte[]{}, 136), true, 0, null, 1));
        final HashSet<iI1II11i_2.i1IiiIi> _foreignKeysWorkLog = new HashSet<iI1II11i_2.i1IiiIi>(0);
        final HashSet<iI1II11i_2.i11I1iII> _indicesWorkLog = new HashSet<iI1II11i_2.i11I1iII>(0);
        final iI1II11i_2 _infoWorkLog = new iI1II11i_2(StringDecoder2.decode(new byte[]{}, 182), _columnsWorkLog, _foreignKeysWorkLog, _indicesWorkLog);
        final iI1II11i_2 _existingWorkLog = iI1II11i_2.Ii11iI(_db, StringDecoder2.decode(new byte[]{}, 53));
        if (!_infoWorkLog.equals(_existingWorkLog)) {
          return new iI111II.i1IiiIi(false, StringDecoder2.decode(new byte[]{}, 15) + _infoWorkLog + StringDecoder.decode(new byte[]{}, 26) + StringDecoder2.decode(new byte[]{}, 232) + _existingWorkLog);
        }
        return new iI111II.i1IiiIi(true, null);
      }
    }, StringDecoder2.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 153));
    final iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI _sqliteConfig = iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI(config.i1IiiIi);
    _sqliteConfig.i11iIii(config.i11iIii);
    _sqliteConfig.i1IiiIi(_openCallback);
    final iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi _helperConfig = _sqliteConfig.Ii11iI();
    return config.Ii11iI.create(_helperConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WorkDao.class, WorkDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WorkDao workDao() {
    if (_workLogDao != null) {
      return _workLogDao;
    } else {
      synchronized(this) {
        if(_workLogDao == null) {
          _workLogDao = new WorkDaoImpl(this);
        }
        return _workLogDao;
      }
    }
  }
}
