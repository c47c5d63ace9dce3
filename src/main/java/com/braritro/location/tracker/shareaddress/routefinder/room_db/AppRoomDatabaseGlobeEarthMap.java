/*
 * Gives the process a single Room database. getINSTANCE builds it on the first call and returns
 * the same object on every later call. Callers then reach the track table and the destination
 * table through the two abstract DAO getters.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyFinalDestinationDao;
import com.braritro.location.tracker.shareaddress.routefinder.room_db.dao.MyTrackesDao;

/**
 * The app's database: recorded tracks and saved destinations. Its callers query on the main thread.
 * Room finds the implementation, AppRoomDatabaseGlobeEarthMap_Impl, by name.
 */
public abstract class AppRoomDatabaseGlobeEarthMap extends RoomDatabase {
  static final String DATABASE_NAME = "globe_earth_map_database";
  private static volatile AppRoomDatabaseGlobeEarthMap INSTANCE;

  public abstract MyTrackesDao getMyTrackesDao();

  public abstract MyFinalDestinationDao getMyFinalDestinationDao();

  /**
   * Double-checked locking. The first check keeps later calls free of the lock. The second check,
   * inside the lock, stops two threads that both saw null from each building a database. Volatile
   * on INSTANCE makes the finished object visible to other threads. The application context is
   * passed so the database does not keep the given Activity or Service alive.
   */
  public static AppRoomDatabaseGlobeEarthMap getINSTANCE(Context context) {
    if (INSTANCE == null) {
      synchronized (AppRoomDatabaseGlobeEarthMap.class) {
        if (INSTANCE == null) {
          INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabaseGlobeEarthMap.class,
              DATABASE_NAME).allowMainThreadQueries().build();
        }
      }
    }
    return INSTANCE;
  }
}
