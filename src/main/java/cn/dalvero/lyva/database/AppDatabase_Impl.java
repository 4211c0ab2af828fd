/*
 * Room database that creates, validates and clears three tables, each holding a nullable JSON text
 * column keyed by a non-null text column, and hands out one lazily built DAO per table. Room first
 * calls createOpenHelper. The delegate built there creates the tables on first open and checks on
 * each open that the file's schema still matches the expected columns. On open it also records the
 * database and starts invalidation tracking. clearAllTables empties all three tables in one
 * transaction and then compacts the file.
 */
package cn.dalvero.lyva.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.BikeDetailDao;
import dao.BikeDetailDaoImpl;
import dao.BikeFunctionDao;
import dao.BikeFunctionDaoImpl;
import dao.StoreListDao;
import dao.StoreListDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile, so a thread that skips the lock in its getter still sees a fully
   * constructed instance published by another thread.
   */
  private volatile BikeDetailDao bikeDetailDao;

  private volatile BikeFunctionDao bikeFunctionDao;

  private volatile StoreListDao storeListDao;

  @Override
  public BikeDetailDao bikeDetailDao() {
    // Fast path with no locking once the DAO exists; the second null check inside the synchronized
    // block stops two threads that both saw null from building two instances.
    if (bikeDetailDao != null) {
      return bikeDetailDao;
    } else {
      synchronized(this) {
        if(bikeDetailDao == null) {
          bikeDetailDao = new BikeDetailDaoImpl(this);
        }
        return bikeDetailDao;
      }
    }
  }

  /**
   * Same double-checked creation as bikeDetailDao; the method name differs from the field, but it
   * returns the shared StoreListDao.
   */
  @Override
  public StoreListDao recommendStoreDao() {
    if (storeListDao != null) {
      return storeListDao;
    } else {
      synchronized(this) {
        if(storeListDao == null) {
          storeListDao = new StoreListDaoImpl(this);
        }
        return storeListDao;
      }
    }
  }

  @Override
  public BikeFunctionDao bikeFunctionDao() {
    if (bikeFunctionDao != null) {
      return bikeFunctionDao;
    } else {
      synchronized(this) {
        if(bikeFunctionDao == null) {
          bikeFunctionDao = new BikeFunctionDaoImpl(this);
        }
        return bikeFunctionDao;
      }
    }
  }

  /**
   * Names the three tables whose writes notify observers; there are no shadow tables or views, so
   * both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BikeDetailEntity","StoreListEntity","BikeFunctionEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 3 is the schema version RoomOpenHelper compares with the file's version to decide on
    // migration; the first hash passed after the delegate must equal the one stored in
    // room_master_table, or the schema counts as changed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a rerun from failing on tables that are already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BikeDetailEntity` (`code16` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`code16`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StoreListEntity` (`storeList` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`storeList`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BikeFunctionEntity` (`code16` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`code16`))");
        // The single row with id 42 holds the identity hash; INSERT OR REPLACE overwrites rather
        // than duplicates it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd08454f283a528fdacdba2ddba906cb5')");
      }

      // Used for destructive migration: after the tables are dropped each registered callback is
      // told, and createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BikeDetailEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `StoreListEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BikeFunctionEntity`");
        // The null check lets the loop be skipped when no callback list is set.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          Iterator _iterator = AppDatabase_Impl.this.mCallbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          Iterator _iterator = AppDatabase_Impl.this.mCallbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before tracking starts and before user callbacks run,
        // so those callbacks can already use it.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          Iterator _iterator = AppDatabase_Impl.this.mCallbacks.iterator();
          while (_iterator.hasNext()) {
            ((RoomDatabase.Callback) _iterator.next()).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table: build the expected TableInfo, read the actual one from the file, and on
        // the first mismatch return a failing result that prints both, so later tables go
        // unchecked.
        final HashMap<String, TableInfo.Column> _columnsBikeDetailEntity = new HashMap<String, TableInfo.Column>(2);
        // true marks the column NOT NULL and 1 is its position in the primary key, matching the
        // CREATE statement; json uses false and 0, meaning nullable and not a key column.
        _columnsBikeDetailEntity.put("code16", new TableInfo.Column("code16", "TEXT", true, 1, null, 1));
        _columnsBikeDetailEntity.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBikeDetailEntity = new HashSet(0);
        final HashSet _indicesBikeDetailEntity = new HashSet(0);
        final TableInfo _infoBikeDetailEntity = new TableInfo("BikeDetailEntity", _columnsBikeDetailEntity, _foreignKeysBikeDetailEntity, _indicesBikeDetailEntity);
        final TableInfo _existingBikeDetailEntity = TableInfo.read(_db, "BikeDetailEntity");
        if (! _infoBikeDetailEntity.equals(_existingBikeDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BikeDetailEntity(cn.dalvero.lyva.database.entity.BikeDetailEntity).\n"
                  + " Expected:\n" + _infoBikeDetailEntity + "\n"
                  + " Found:\n" + _existingBikeDetailEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreListEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsStoreListEntity.put("storeList", new TableInfo.Column("storeList", "TEXT", true, 1, null, 1));
        _columnsStoreListEntity.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStoreListEntity = new HashSet(0);
        final HashSet _indicesStoreListEntity = new HashSet(0);
        final TableInfo _infoStoreListEntity = new TableInfo("StoreListEntity", _columnsStoreListEntity, _foreignKeysStoreListEntity, _indicesStoreListEntity);
        final TableInfo _existingStoreListEntity = TableInfo.read(_db, "StoreListEntity");
        if (! _infoStoreListEntity.equals(_existingStoreListEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreListEntity(cn.dalvero.lyva.database.entity.StoreListEntity).\n"
                  + " Expected:\n" + _infoStoreListEntity + "\n"
                  + " Found:\n" + _existingStoreListEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBikeFunctionEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsBikeFunctionEntity.put("code16", new TableInfo.Column("code16", "TEXT", true, 1, null, 1));
        _columnsBikeFunctionEntity.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysBikeFunctionEntity = new HashSet(0);
        final HashSet _indicesBikeFunctionEntity = new HashSet(0);
        final TableInfo _infoBikeFunctionEntity = new TableInfo("BikeFunctionEntity", _columnsBikeFunctionEntity, _foreignKeysBikeFunctionEntity, _indicesBikeFunctionEntity);
        final TableInfo _existingBikeFunctionEntity = TableInfo.read(_db, "BikeFunctionEntity");
        if (! _infoBikeFunctionEntity.equals(_existingBikeFunctionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BikeFunctionEntity(cn.dalvero.lyva.database.entity.BikeFunctionEntity).\n"
                  + " Expected:\n" + _infoBikeFunctionEntity + "\n"
                  + " Found:\n" + _existingBikeFunctionEntity);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d08454f283a528fdacdba2ddba906cb5", "a924f2e2a35e0d7ffcd14b24e069ecf4");
    // Hands the database name and this callback to the configured factory, which builds the actual
    // SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database allows main-thread queries, because the
    // deletes and VACUUM block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all; if one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BikeDetailEntity`");
      _db.execSQL("DELETE FROM `StoreListEntity`");
      _db.execSQL("DELETE FROM `BikeFunctionEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure; the FULL checkpoint copies write-ahead-log pages into the main
      // file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when the caller had already begun one before calling this.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No automatic migrations are defined, so the list is empty.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that those converters were supplied.
    final HashMap<Class<?>, Object> _typeConvertersMap = new HashMap<Class<?>, Object>();
    _typeConvertersMap.put(BikeDetailDao.class, BikeDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BikeFunctionDao.class, BikeFunctionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StoreListDao.class, StoreListDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
