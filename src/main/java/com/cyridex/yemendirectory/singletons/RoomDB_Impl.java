/*
 * Supplies the concrete database behind RoomDB. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates the single Lists table at schema version 4.
 * createInvalidationTracker watches that same table. getListsDao hands out one lazily built
 * ListsDao_Impl that every caller shares. The identity hash stored in room_master_table equals the
 * first hash passed to RoomOpenHelper, which ties an existing file to this schema.
 */
package com.cyridex.yemendirectory.singletons;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BaseError;
import unnamed.ListsDao;
import unnamed.ListsDao_Impl;
import unnamed.DBConfig;
import unnamed.DBUtil;
import unnamed.RoomOpenHelper;
import unnamed.SupportSQLiteDatabase;
import unnamed.SupportSQLiteOpenHelper;
import unnamed.TableInfo;

public final class RoomDB_Impl extends RoomDB {
  /**
   * volatile, so the unlocked first check in getListsDao sees an instance that was fully published
   * under the lock.
   */
  public volatile ListsDao_Impl listsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DBConfig config) {
    // 4 is the schema version the helper compares with the file's stored version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // type is the primary key, so each type value holds at most one row. content may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Lists` (`type` INTEGER NOT NULL, `content` TEXT, PRIMARY KEY(`type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds this schema's identity hash, the same value passed to RoomOpenHelper
        // below, so later opens can spot a file written under a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d0404befdaba90296107907f50dbcf8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Lists`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database before invalidation tracking starts and before any registered
        // callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate() {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsLists = new HashMap<String, TableInfo.Column>(2);
        // The expected columns mirror the CREATE statement: type is an INTEGER NOT NULL key, and
        // content is nullable TEXT.
        _columnsLists.put("type", new TableInfo.Column(1, 1, "type", "INTEGER", null, true));
        _columnsLists.put("content", new TableInfo.Column(0, 1, "content", "TEXT", null, false));
        final HashSet _foreignKeysLists = new HashSet<>(0);
        final HashSet _indicesLists = new HashSet<>(0);
        final TableInfo _infoLists = new TableInfo("Lists", _columnsLists, _foreignKeysLists, _indicesLists);
        final TableInfo _existingLists = TableInfo.read(_db, "Lists");
        // Any difference from the table read back from the file fails validation. The message
        // shows the expected and found layouts.
        if (!_infoLists.equals(_existingLists)) {
          return new RoomOpenHelper.ValidationResult("Lists(com.cyridex.yemendirectory.models.LocalDBModel).\n"
                  + " Expected:\n" + _infoLists + "\n"
                  + " Found:\n" + _existingLists, false);
        }
        return new RoomOpenHelper.ValidationResult(null, true);
      }
    }, "7d0404befdaba90296107907f50dbcf8", "08f24accf934bc666a8d12dcb90cd433");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
            config.context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Lists is observed, because there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Lists");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ListsDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(ListsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends BaseError>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends BaseError>> _autoMigrationSpecsSet = new HashSet<Class<? extends BaseError>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    final List autoMigrations = new ArrayList<>();
    return autoMigrations;
  }

  @Override
  public ListsDao getListsDao() {
    // Double-checked locking. Once the DAO is built, the fast path skips the lock. The second
    // check inside the lock stops two threads that both saw null from creating two DAOs.
    if (listsDao != null) {
      return listsDao;
    } else {
      synchronized(this) {
        if(listsDao == null) {
          listsDao = new ListsDao_Impl(this);
        }
        return listsDao;
      }
    }
  }
}
