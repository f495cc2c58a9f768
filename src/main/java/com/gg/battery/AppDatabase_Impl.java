package com.gg.battery;

import app.lockscreen.scenes.db.SceneBatteryDao;
import app.lockscreen.scenes.db.SceneBatteryDaoImpl;
import iI1II11i.ii1i11Ii.iI111II;
import iI1II11i.ii1i11Ii.iIIiI.iI1II11i_2;
import iI1II11i.ii1i11Ii.ii1i111;
import iI1II11i.ii1i11Ii.iiIi1ii;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile SceneBatteryDao _scenesBatteryDao;

  @Override
  public SceneBatteryDao batteryDao() {
    if (_scenesBatteryDao != null) {
      return _scenesBatteryDao;
    } else {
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
    super.assertNotMainThread();
    final iI1II11i.iIII111.Ii11iI.i1IiiIi _db = super.getOpenHelper().iI11iiI();
    try {
      super.beginTransaction();
      _db.iI1II11i(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 240));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // Failure path: same cleanup as below, then rethrow
      super.endTransaction();
      _db.iiIiIIiI(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 84)).close();
      if (!_db.iiiIiI1I()) {
        _db.iI1II11i(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 32));
      }
      throw e;
    }
    super.endTransaction();
    _db.iiIiIIiI(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 210)).close();
    if (!_db.iiiIiI1I()) {
      _db.iI1II11i(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 122));
    }
  }

  @Override
  public iiIi1ii createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new iiIi1ii(this, shadowTablesMap, viewTables, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 160));
  }

  @Override
  public iI1II11i.iIII111.Ii11iI.i11iIii createOpenHelper(ii1i111 configuration) {
    final iI111II _openCallback = new iI111II(configuration, new iI111II.Ii11iI(2) {
      @Override
      public void createAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
        _db.iI1II11i(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 224));
        _db.iI1II11i(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 39));
        _db.iI1II11i(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 161));
      }

      @Override
      public void dropAllTables(iI1II11i.iIII111.Ii11iI.i1IiiIi _db) {
        _db.iI1II11i(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 212));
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
        final HashMap<String, iI1II11i_2.Ii11iI> _columnsScenesBattery = new HashMap<String, iI1II11i_2.Ii11iI>(3);
        _columnsScenesBattery.put(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 11), new iI1II11i_2.Ii11iI(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 212), app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 205), false, 1, null, 1));
        _columnsScenesBattery.put(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 42), new iI1II11i_2.Ii11iI(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 9), app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 176), true, 0, null, 1));
        _columnsScenesBattery.put(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 136), new iI1II11i_2.Ii11iI(app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 235), app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 91), true, 0, null, 1));
        final HashSet<iI1II11i_2.i1IiiIi> _foreignKeysScenesBattery = new HashSet<iI1II11i_2.i1IiiIi>(0);
        final HashSet<iI1II11i_2.i11I1iII> _indicesScenesBattery = new HashSet<iI1II11i_2.i11I1iII>(0);
        final iI1II11i_2 _infoScenesBattery = new iI1II11i_2(app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 182), _columnsScenesBattery, _foreignKeysScenesBattery, _indicesScenesBattery);
        final iI1II11i_2 _existingScenesBattery = iI1II11i_2.Ii11iI(_db, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 132));
        if (!_infoScenesBattery.equals(_existingScenesBattery)) {
          return new iI111II.i1IiiIi(false, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 211) + _infoScenesBattery + app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 111) + app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 40) + _existingScenesBattery);
        }
        return new iI111II.i1IiiIi(true, null);
      }
    }, app.common.text.codec.strings.StringDecoder.decode(new byte[]{}, 104), app.common.text.codec.strings.ByteStringDecoder.decode(new byte[]{}, 254));
    final iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI _sqliteConfig = iI1II11i.iIII111.Ii11iI.i11iIii.i1IiiIi.Ii11iI(configuration.i1IiiIi);
    _sqliteConfig.i11iIii(configuration.i11iIii);
    _sqliteConfig.i1IiiIi(_openCallback);
    final iI1II11i.iIII111.Ii11iI.i11iIii _helper = configuration.Ii11iI.create(_sqliteConfig.Ii11iI());
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(SceneBatteryDao.class, SceneBatteryDaoImpl.getRequiredConverters());
    return _result;
  }
}
