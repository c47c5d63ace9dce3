/*
 * Declares the queries on the saved-destinations table; Room runs the SQL behind each annotated
 * method. Lookups and deletes take the id as a String, which SQLite converts through the INTEGER
 * affinity of the id column before comparing.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyFindDestinationModel;

import java.util.List;

/** The saved destinations; implemented by MyFindDestinationDaoImpl. */
@Dao
public interface MyFinalDestinationDao {
  /**
   * REPLACE: an existing row with the same id is deleted and the new row inserted in its place. A
   * null id gets a freshly generated one. The returned Long is the row id of the inserted row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long insertMyFinalDestination(MyFindDestinationModel findDestinationModel);

  @Update
  void updateMyFinalDestination(MyFindDestinationModel findDestinationModel);

  @Query("DELETE FROM MyFindDestinationModel")
  void deleteAllMyFinalDestination();

  /**
   * Deleting an id that no row has changes nothing.
   */
  @Query("DELETE FROM MyFindDestinationModel WHERE id = :deleteId")
  void deleteMyFinalDestinationById(String deleteId);

  @Query("SELECT * FROM MyFindDestinationModel")
  List<MyFindDestinationModel> fetchAllMyFinalDestinationList();

  /**
   * Returns null when no row has that id.
   */
  @Query("SELECT * FROM MyFindDestinationModel WHERE id = :id")
  MyFindDestinationModel selectMyFinalDestinationById(String id);

  /**
   * Newest first, because AUTOINCREMENT gives each new row a larger id than any row before it.
   */
  @Query("SELECT * FROM MyFindDestinationModel ORDER BY id desc")
  List<MyFindDestinationModel> fetchMyFinalDestinationByID();
}
