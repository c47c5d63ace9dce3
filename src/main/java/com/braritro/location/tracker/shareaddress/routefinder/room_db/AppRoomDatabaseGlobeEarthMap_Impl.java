/*
 * Supplies the schema and the wiring behind AppRoomDatabaseGlobeEarthMap. createOpenHelper hands
 * Room a delegate that creates, drops and validates the two tables, and records IDENTITY_HASH in
 * Room's master table so that later opens can compare it. createInvalidationTracker names both
 * tables, so observers learn of writes to either one. The two DAO getters each create their
 * implementation lazily, once per database, under the database object's own lock.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyFinalDestinationDao;
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyFindDestinationDaoImpl;
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDao;
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** The implementation Room.databaseBuilder looks up: schema (version 1) and the two DAO implementations. */
public final class AppRoomDatabaseGlobeEarthMap_Impl extends AppRoomDatabaseGlobeEarthMap {
  /**
   * Stored in Room's master table when the tables are created and compared with the stored value
   * each time the database is opened; a mismatch makes the open fail.
   */
  private static final String IDENTITY_HASH = "MyTrackesModel+MyFindDestinationModel/1";
  /**
   * The column names and types here must agree with what table() builds in onValidateSchema, or
   * validation reports the table as changed. id is an INTEGER primary key and every other column
   * is TEXT, including listLatlng, which holds the JSON written by ListConverters.
   */
  private static final String CREATE_TRACKS = "CREATE TABLE IF NOT EXISTS `MyTrackesModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `maxSpeed` TEXT, `trackedTimeString` TEXT, `timeStartEndString` TEXT, `startAddress` TEXT, `endAddress` TEXT, `currentDate` TEXT, `totalDistanceValuesInKm` TEXT, `listLatlng` TEXT)";
  private static final String CREATE_DESTINATIONS = "CREATE TABLE IF NOT EXISTS `MyFindDestinationModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `destCountry` TEXT, `destType` TEXT, `destName` TEXT, `destLat` TEXT, `destLong` TEXT, `destIds` TEXT)";

  private volatile MyTrackesDao myTrackesDao;
  private volatile MyFinalDestinationDao myFinalDestinationDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate's version, 1, is what RoomOpenHelper compares with the version stored in the
    // file when it decides between creating, upgrading or simply opening.
    RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // The two data tables are created first, then Room's master table, then the row holding
        // IDENTITY_HASH that later opens check against.
        db.execSQL(CREATE_TRACKS);
        db.execSQL(CREATE_DESTINATIONS);
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `MyTrackesModel`");
        db.execSQL("DROP TABLE IF EXISTS `MyFindDestinationModel`");
        // mCallbacks holds the callbacks given to the database builder and is null when none were
        // added; each callback hears of the wipe only after both tables are dropped.
        if (mCallbacks != null) {
          for (Callback c : mCallbacks) {
            c.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (Callback c : mCallbacks) {
            c.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // The opened connection is kept and invalidation tracking is started on it before the
        // builder's callbacks run, so an onOpen callback already sees a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (Callback c : mCallbacks) {
            c.onOpen(db);
          }
        }
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Each expected table is built from column names alone and compared with what SQLite
        // reports. The first mismatch ends validation with a message showing both versions. For
        // example, a missing listLatlng column fails on MyTrackesModel before the destinations
        // table is read.
        TableInfo tracks = table("MyTrackesModel", "maxSpeed", "trackedTimeString", "timeStartEndString",
            "startAddress", "endAddress", "currentDate", "totalDistanceValuesInKm", "listLatlng");
        TableInfo tracksFound = TableInfo.read(db, "MyTrackesModel");
        if (!tracks.equals(tracksFound)) {
          return new RoomOpenHelper.ValidationResult(false, "MyTrackesModel\n Expected:\n" + tracks + "\n Found:\n" + tracksFound);
        }
        TableInfo destinations = table("MyFindDestinationModel", "destCountry", "destType", "destName", "destLat",
            "destLong", "destIds");
        TableInfo destinationsFound = TableInfo.read(db, "MyFindDestinationModel");
        if (!destinations.equals(destinationsFound)) {
          return new RoomOpenHelper.ValidationResult(false,
              "MyFindDestinationModel\n Expected:\n" + destinations + "\n Found:\n" + destinationsFound);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "");
    SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(callback).build();
    return config.sqliteOpenHelperFactory.create(helperConfig);
  }

  /** A table of an INTEGER primary key `id` followed by TEXT columns. */
  private static TableInfo table(String name, String... textColumns) {
    Map<String, TableInfo.Column> columns = new HashMap<>();
    columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
    for (String column : textColumns) {
      columns.put(column, new TableInfo.Column(column, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    return new TableInfo(name, columns, new HashSet<>(), new HashSet<>());
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both tables are watched; the two empty maps declare no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "MyTrackesModel", "MyFindDestinationModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, even though the builder lets DAO queries run there.
    // Both DELETEs share one transaction, so either both tables are emptied or, if a statement
    // throws, the transaction is not marked successful and neither table is emptied.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      db.execSQL("DELETE FROM `MyTrackesModel`");
      db.execSQL("DELETE FROM `MyFindDestinationModel`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each entry is keyed by a DAO interface and lists the type converters that DAO's
    // implementation needs.
    Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
    converters.put(MyTrackesDao.class, MyTrackesDaoImpl.getRequiredConverters());
    converters.put(MyFinalDestinationDao.class, MyFindDestinationDaoImpl.getRequiredConverters());
    return converters;
  }

  @Override
  public MyTrackesDao getMyTrackesDao() {
    // The DAO is created at most once per database instance; the volatile field makes the finished
    // object visible to other threads.
    if (myTrackesDao == null) {
      synchronized (this) {
        if (myTrackesDao == null) {
          myTrackesDao = new MyTrackesDaoImpl(this);
        }
      }
    }
    return myTrackesDao;
  }

  @Override
  public MyFinalDestinationDao getMyFinalDestinationDao() {
    if (myFinalDestinationDao == null) {
      synchronized (this) {
        if (myFinalDestinationDao == null) {
          myFinalDestinationDao = new MyFindDestinationDaoImpl(this);
        }
      }
    }
    return myFinalDestinationDao;
  }
}
