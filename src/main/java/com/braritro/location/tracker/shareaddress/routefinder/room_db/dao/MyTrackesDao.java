/*
 * Declares the queries on the recorded-tracks table, which Room implements. Each id parameter is a
 * String compared against the INTEGER id column.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyTrackesModel;

import java.util.List;

/** The recorded tracks; implemented by MyTrackesDaoImpl. */
@Dao
public interface MyTrackesDao {
  /**
   * REPLACE swaps out any row with the same id; a track whose id is null gets a new one, which is
   * returned.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long insertMyTrackes(MyTrackesModel myTrackesModel);

  /**
   * Finds the row by the object's id and changes nothing if no row has that id.
   */
  @Update
  void updateMyTrackes(MyTrackesModel myTrackesModel);

  @Query("DELETE FROM MyTrackesModel WHERE id = :id")
  void deleteMyTrackesById(String id);

  @Query("DELETE FROM MyTrackesModel")
  void deleteAllMyTrackes();

  @Query("SELECT * FROM MyTrackesModel WHERE id = :id")
  MyTrackesModel selectMyTrackesById(String id);

  /**
   * Newest track first, since AUTOINCREMENT ids only grow.
   */
  @Query("SELECT * FROM MyTrackesModel ORDER BY id desc")
  List<MyTrackesModel> fetchMyTrackesByID();

  @Query("SELECT * FROM MyTrackesModel")
  List<MyTrackesModel> fetchAllMyTrackesList();
}
