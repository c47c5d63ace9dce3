/*
 * One saved destination row. Room reads rows through the no-argument constructor and the public
 * fields. The @Ignore'd constructor is for callers building a new entry, whose id stays null until
 * it is inserted.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A saved destination of the destination finder (table MyFindDestinationModel). */
@Entity
public class MyFindDestinationModel {
  /**
   * Integer rather than int, so a new object's id is null and autoGenerate assigns the id on
   * insert.
   */
  @PrimaryKey(autoGenerate = true)
  public Integer id;
  public String destCountry;
  public String destType;
  public String destName;
  /**
   * Coordinates are kept as text, matching the TEXT columns of the table.
   */
  public String destLat;
  public String destLong;
  public String destIds;

  public MyFindDestinationModel() {
  }

  @Ignore
  public MyFindDestinationModel(String destCountry, String destType, String destName, String destLat,
      String destLong, String destIds) {
    this.destCountry = destCountry;
    this.destType = destType;
    this.destName = destName;
    this.destLat = destLat;
    this.destLong = destLong;
    this.destIds = destIds;
  }
}
