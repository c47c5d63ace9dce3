/*
 * One recorded track row: summary texts plus the list of points travelled. Room fills rows through
 * the empty constructor and the public fields. The @Ignore'd constructor builds a new track whose
 * id stays null until it is inserted.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/** A recorded route of the route tracker (table MyTrackesModel). */
@Entity
public class MyTrackesModel {
  /**
   * A nullable Integer, so an unsaved track has no id and the insert assigns one.
   */
  @PrimaryKey(autoGenerate = true)
  public Integer id;
  public String maxSpeed;
  public String trackedTimeString;
  public String timeStartEndString;
  public String startAddress;
  public String endAddress;
  public String currentDate;
  /**
   * Kept as text, like every other summary field, so any number formatting is up to the code that
   * writes it.
   */
  public String totalDistanceValuesInKm;
  /**
   * Stored as a single JSON string in the TEXT column listLatlng rather than in a child table, so
   * all points are read and written together with the row.
   */
  public List<MyLatLng> listLatlng;

  public MyTrackesModel() {
  }

  @Ignore
  public MyTrackesModel(String maxSpeed, String trackedTimeString, String timeStartEndString, String startAddress,
      String endAddress, String currentDate, String totalDistanceValuesInKm, List<MyLatLng> listLatlng) {
    this.maxSpeed = maxSpeed;
    this.trackedTimeString = trackedTimeString;
    this.timeStartEndString = timeStartEndString;
    this.startAddress = startAddress;
    this.endAddress = endAddress;
    this.currentDate = currentDate;
    this.totalDistanceValuesInKm = totalDistanceValuesInKm;
    this.listLatlng = listLatlng;
  }
}
