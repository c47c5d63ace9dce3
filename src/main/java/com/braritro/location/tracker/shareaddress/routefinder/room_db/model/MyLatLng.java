package com.braritro.location.tracker.shareaddress.routefinder.room_db.model;

/** One recorded point of a track, stored inside MyTrackesModel.listLatlng (longitude first, as its callers pass it). */
public class MyLatLng {
  public String longitude;
  public String latitude;

  public MyLatLng(String longitude, String latitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }
}
