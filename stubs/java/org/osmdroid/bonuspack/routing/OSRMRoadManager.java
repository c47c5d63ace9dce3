// Stand-in for osmbonuspack's OSRMRoadManager (org.osmdroid.bonuspack.routing), which no Maven registry serves:
// a client of an OSRM v5 route service. The service address is the setting "url.osrm".
package org.osmdroid.bonuspack.routing;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.osmdroid.util.GeoPoint;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Asks an OSRM v5 service for a driving route and turns its answer into a Road with RoadNodes. */
public class OSRMRoadManager extends RoadManager {
  private static final String TAG = "OSRMRoadManager";
  private static final String DEFAULT_SERVICE = "https://router.project-osrm.org/route/v1/driving/";

  private final String serviceUrl;
  private final String userAgent;

  /**
   * The context is not kept here, and every instruction is plain English text. The library's class
   * keeps the context and builds instruction text from its string resources.
   */
  public OSRMRoadManager(Context context, String userAgent) {
    // Here the service address is read from a system property. The library's class starts from its
    // own default service and changes it only through setService.
    this.serviceUrl = System.getProperty("url.osrm", DEFAULT_SERVICE);
    this.userAgent = userAgent;
  }

  @Override
  public Road getRoad(ArrayList<GeoPoint> waypoints) {
    StringBuilder url = new StringBuilder(serviceUrl);
    for (int i = 0; i < waypoints.size(); i++) {
      GeoPoint p = waypoints.get(i);
      if (i > 0) {
        url.append(';');
      }
      url.append(p.getLongitude()).append(',').append(p.getLatitude());
    }
    url.append("?alternatives=false&overview=full&steps=true");
    try {
      JSONObject answer = new JSONObject(fetch(url.toString()));
      if (!"Ok".equals(answer.optString("code"))) {
        Log.w(TAG, "route service answered " + answer.optString("code"));
        // On a failed or refused request, this returns only the straight-line Road through the
        // waypoints, with no status field to tell it apart. The library's class also marks such a
        // road with a status, such as Road.STATUS_TECHNICAL_ISSUE.
        return new Road(waypoints);
      }
      return toRoad(answer.getJSONArray("routes").getJSONObject(0));
    } catch (Exception e) {
      Log.w(TAG, "route request failed: " + e);
      return new Road(waypoints);
    }
  }

  private String fetch(String address) throws Exception {
    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
    connection.setConnectTimeout(15000);
    connection.setReadTimeout(15000);
    if (userAgent != null && !userAgent.isEmpty()) {
      connection.setRequestProperty("User-Agent", userAgent);
    }
    try {
      int status = connection.getResponseCode();
      InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      if (in != null) {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
          out.write(buffer, 0, n);
        }
        in.close();
      }
      return out.toString(StandardCharsets.UTF_8.name());
    } finally {
      connection.disconnect();
    }
  }

  private static Road toRoad(JSONObject route) throws Exception {
    Road road = new Road();
    road.mLength = route.getDouble("distance") / 1000.0;
    road.mDuration = route.getDouble("duration");
    road.mRouteHigh = decodePolyline(route.getString("geometry"));
    JSONArray legs = route.getJSONArray("legs");
    for (int l = 0; l < legs.length(); l++) {
      JSONArray steps = legs.getJSONObject(l).getJSONArray("steps");
      for (int s = 0; s < steps.length(); s++) {
        JSONObject step = steps.getJSONObject(s);
        JSONObject maneuver = step.getJSONObject("maneuver");
        JSONArray location = maneuver.getJSONArray("location");
        RoadNode node = new RoadNode();
        node.mLocation = new GeoPoint(location.getDouble(1), location.getDouble(0));
        node.mLength = step.optDouble("distance", 0) / 1000.0;
        node.mDuration = step.optDouble("duration", 0);
        String type = maneuver.optString("type");
        String modifier = maneuver.optString("modifier");
        node.mManeuverType = maneuverCode(type, modifier, maneuver.optInt("exit", 1));
        node.mInstructions = instruction(type, modifier, maneuver.optInt("exit", 1),
            maneuver.optDouble("bearing_after", 0), step.optString("name"));
        road.mNodes.add(node);
      }
    }
    return road;
  }

  /** The index of the maneuver's icon in the app's direction_icons array. */
  static int maneuverCode(String type, String modifier, int exit) {
    switch (type) {
      case "depart":
      case "arrive":
        return 24;
      case "new name":
        return 2;
      case "roundabout":
      case "rotary":
        return 26 + Math.max(1, Math.min(8, exit));
      case "on ramp":
      case "off ramp":
        return modifier.contains("left") ? 17 : modifier.contains("right") ? 18 : 19;
      case "merge":
        return modifier.contains("left") ? 20 : modifier.contains("right") ? 21 : 22;
      default:
        switch (modifier) {
          case "slight left": return 3;
          case "left": return 4;
          case "sharp left": return 5;
          case "slight right": return 6;
          case "right": return 7;
          case "sharp right": return 8;
          case "uturn": return 12;
          default: return 1;
        }
    }
  }

  static String instruction(String type, String modifier, int exit, double bearingAfter, String name) {
    String onto = name == null || name.isEmpty() ? "" : " onto " + name;
    switch (type) {
      case "depart":
        return "Head " + compassWord(bearingAfter) + (name == null || name.isEmpty() ? "" : " on " + name);
      case "arrive":
        return "You have arrived at your destination";
      case "new name":
        return "Continue" + (name == null || name.isEmpty() ? "" : " on " + name);
      case "roundabout":
      case "rotary":
        return "At the roundabout, take exit " + exit + onto;
      case "on ramp":
      case "off ramp":
        return "Take the ramp" + (modifier.isEmpty() ? "" : " on the " + modifier) + onto;
      case "merge":
        return "Merge" + (modifier.isEmpty() ? "" : " " + modifier) + onto;
      default:
        if (modifier.equals("uturn")) {
          return "Make a U-turn" + onto;
        }
        if (modifier.isEmpty() || modifier.equals("straight")) {
          return "Continue straight" + onto;
        }
        return "Turn " + modifier + onto;
    }
  }

  private static String compassWord(double bearing) {
    String[] words = {"north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"};
    int index = (int) Math.round(((bearing % 360) + 360) % 360 / 45.0) % 8;
    return words[index];
  }

  /** Decodes a polyline encoded at precision 1e5 (the Google encoded polyline format). */
  static ArrayList<GeoPoint> decodePolyline(String encoded) {
    ArrayList<GeoPoint> points = new ArrayList<>();
    int index = 0;
    int lat = 0;
    int lng = 0;
    while (index < encoded.length()) {
      int[] result = new int[1];
      index = readValue(encoded, index, result);
      lat += result[0];
      index = readValue(encoded, index, result);
      lng += result[0];
      points.add(new GeoPoint(lat / 1e5, lng / 1e5));
    }
    return points;
  }

  private static int readValue(String encoded, int index, int[] out) {
    int shift = 0;
    int value = 0;
    int b;
    do {
      b = encoded.charAt(index++) - 63;
      value |= (b & 0x1f) << shift;
      shift += 5;
    } while (b >= 0x20 && index < encoded.length());
    out[0] = (value & 1) != 0 ? ~(value >> 1) : (value >> 1);
    return index;
  }
}
