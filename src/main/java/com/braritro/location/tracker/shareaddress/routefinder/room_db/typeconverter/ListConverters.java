/*
 * Converts a track's point list to and from one JSON text using a single shared Gson instance, so
 * the list fits in a TEXT column.
 */
package com.braritro.location.tracker.shareaddress.routefinder.room_db.typeconverter;

import androidx.room.TypeConverter;

import com.braritro.location.tracker.shareaddress.routefinder.room_db.model.MyLatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Stores a track's point list as one JSON text column. */
public class ListConverters {
  private static final Gson GSON = new Gson();

  @TypeConverter
  public static String someObjectListToString(List<MyLatLng> list) {
    // A null list is stored as NULL, but NULL is read back as an empty list, so a null list does
    // not survive a round trip.
    return list == null ? null : GSON.toJson(list);
  }

  @TypeConverter
  public static List<MyLatLng> stringToUserModelList(String data) {
    if (data == null) {
      return new ArrayList<>();
    }
    // The TypeToken carries the element type, so Gson builds MyLatLng objects rather than maps;
    // for example, [{"longitude":"13.4","latitude":"52.5"}] becomes one point.
    return GSON.fromJson(data, new TypeToken<ArrayList<MyLatLng>>() { }.getType());
  }
}
