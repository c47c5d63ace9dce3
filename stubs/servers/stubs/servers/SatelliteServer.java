// Replacement for the satellite positions service ("what's above", setting url.satellites):
//   GET rest/v1/satellite/above/{lat}/{lng}/{alt m}/{radius deg}/{category}/&apiKey={key}
// A small stored set of satellites, each on a simple circular orbit (inclination, height, period, node and
// argument of latitude at an epoch); the position at the request time follows from it. Answered: the satellites
// of the category (0 = any) whose direction from the observer is within `radius` degrees of the zenith, nearest
// the zenith first, in the service's {"info":{...},"above":[...]} shape. Errors: {"error": message}.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SatelliteServer implements HttpHandler {
  static final String PREFIX = "/rest/v1/satellite/above/";
  static final double EARTH_RADIUS_KM = 6371.0;
  static final double SIDEREAL_DAY_S = 86164.0905;
  static final long EPOCH_S = Instant.parse("2024-01-01T00:00:00Z").getEpochSecond();
  static final Map<Integer, String> CATEGORIES = new TreeMap<>(Map.of(
      0, "ANY", 2, "ISS", 3, "Weather", 4, "NOAA", 5, "GOES", 10, "Geostationary",
      18, "Amateur radio", 20, "GPS Operational", 30, "Military", 52, "Starlink"));

  /** name, id, international designator, launch date, categories, inclination deg, height km, period s (0 = sidereal
   *  day), longitude of the ascending node at the epoch (Earth-fixed) deg, argument of latitude at the epoch deg. */
  static final Object[][] SATELLITES = {
    {"SPACE STATION", 25544, "1998-067A", "1998-11-20", new int[] {2}, 51.64, 420.0, 5570.0, 30.0, 0.0},
    {"NOAA 19", 33591, "2009-005A", "2009-02-06", new int[] {3, 4}, 99.19, 860.0, 6126.0, 120.0, 40.0},
    {"GOES 16", 41866, "2016-071A", "2016-11-19", new int[] {3, 5, 10}, 0.0, 35786.0, 0.0, -75.2, 0.0},
    {"GOES 18", 51850, "2022-021A", "2022-03-01", new int[] {3, 5, 10}, 0.0, 35786.0, 0.0, -137.2, 0.0},
    {"SKYNET 5A", 30794, "2007-007B", "2007-03-11", new int[] {30, 10}, 0.0, 35786.0, 0.0, 6.0, 0.0},
    {"DMSP 5D-3 F18 (USA 210)", 35951, "2009-057A", "2009-10-18", new int[] {30, 3}, 98.9, 850.0, 6090.0, 200.0, 100.0},
    {"GPS BIIF-1 (PRN 25)", 36585, "2010-022A", "2010-05-28", new int[] {20}, 55.0, 20200.0, 43080.0, 250.0, 10.0},
    {"STARLINK-1007", 44713, "2019-074A", "2019-11-11", new int[] {52}, 53.0, 550.0, 5730.0, 300.0, 200.0},
    {"AO-91 (RADFXSAT)", 43017, "2017-073E", "2017-11-18", new int[] {18}, 97.7, 600.0, 5800.0, 60.0, 300.0},
  };

  private int transactions;

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      if (!"GET".equals(exchange.getRequestMethod()) || !path.startsWith(PREFIX)) {
        NasaServer.send(exchange, 404, error("Unknown request: " + path));
        return;
      }
      String[] parts = path.substring(PREFIX.length()).split("/");
      String key = parts.length == 6 && parts[5].startsWith("&apiKey=") ? parts[5].substring("&apiKey=".length()) : "";
      if (key.isEmpty()) {
        NasaServer.send(exchange, 403, error("Invalid API Key!"));
        return;
      }
      double lat;
      double lng;
      double alt;
      int radius;
      int category;
      try {
        lat = Double.parseDouble(parts[0]);
        lng = Double.parseDouble(parts[1]);
        alt = Double.parseDouble(parts[2]);
        radius = (int) Double.parseDouble(parts[3]);
        category = Integer.parseInt(parts[4]);
      } catch (NumberFormatException e) {
        NasaServer.send(exchange, 400, error("Invalid request: " + e.getMessage()));
        return;
      }
      if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
        NasaServer.send(exchange, 400, error("Observer position out of range"));
        return;
      }
      if (radius < 0 || radius > 90) {
        NasaServer.send(exchange, 400, error("Search radius must be between 0 and 90 degrees"));
        return;
      }
      NasaServer.send(exchange, 200, above(lat, lng, alt, radius, category, Instant.now().getEpochSecond()));
    } finally {
      exchange.close();
    }
  }

  synchronized JsonObject above(double lat, double lng, double altMeters, int radius, int category, long nowSeconds) {
    transactions++;
    List<double[]> found = new ArrayList<>();
    for (int i = 0; i < SATELLITES.length; i++) {
      Object[] sat = SATELLITES[i];
      if (category != 0 && !hasCategory((int[]) sat[4], category)) {
        continue;
      }
      double[] position = subPoint(sat, nowSeconds - EPOCH_S);
      double zenith = zenithAngle(lat, lng, altMeters / 1000.0, position[0], position[1], (double) sat[6]);
      if (zenith <= radius) {
        found.add(new double[] {i, position[0], position[1], zenith});
      }
    }
    found.sort(Comparator.comparingDouble(f -> f[3]));
    JsonArray above = new JsonArray();
    for (double[] f : found) {
      Object[] sat = SATELLITES[(int) f[0]];
      JsonObject item = new JsonObject();
      item.addProperty("satid", (int) sat[1]);
      item.addProperty("satname", (String) sat[0]);
      item.addProperty("intDesignator", (String) sat[2]);
      item.addProperty("launchDate", (String) sat[3]);
      item.addProperty("satlat", Math.round(f[1] * 10000) / 10000.0);
      item.addProperty("satlng", Math.round(f[2] * 10000) / 10000.0);
      item.addProperty("satalt", (double) sat[6]);
      above.add(item);
    }
    JsonObject info = new JsonObject();
    info.addProperty("category", CATEGORIES.getOrDefault(category, "Unknown"));
    info.addProperty("transactionscount", transactions);
    info.addProperty("satcount", above.size());
    JsonObject answer = new JsonObject();
    answer.add("info", info);
    answer.add("above", above);
    return answer;
  }

  private static boolean hasCategory(int[] categories, int category) {
    for (int c : categories) {
      if (c == category) {
        return true;
      }
    }
    return false;
  }

  /** Latitude and longitude (degrees) of the point under the satellite, t seconds after the epoch. */
  static double[] subPoint(Object[] sat, double t) {
    double inclination = Math.toRadians((double) sat[5]);
    double period = (double) sat[7] == 0.0 ? SIDEREAL_DAY_S : (double) sat[7];
    double u = Math.toRadians((double) sat[9]) + 2 * Math.PI * ((t / period) % 1.0);
    double lat = Math.asin(Math.sin(inclination) * Math.sin(u));
    double lon = Math.toRadians((double) sat[8])
        + Math.atan2(Math.cos(inclination) * Math.sin(u), Math.cos(u))
        - 2 * Math.PI * ((t / SIDEREAL_DAY_S) % 1.0);
    if ((double) sat[7] == 0.0) {
      lon = Math.toRadians((double) sat[8]);
    }
    double lonDeg = Math.toDegrees(lon) % 360.0;
    if (lonDeg > 180) {
      lonDeg -= 360;
    } else if (lonDeg < -180) {
      lonDeg += 360;
    }
    return new double[] {Math.toDegrees(lat), lonDeg};
  }

  /** Angle (degrees) between the observer's zenith and the direction to the satellite; above 90 = below the horizon. */
  static double zenithAngle(double lat, double lng, double altKm, double satLat, double satLng, double heightKm) {
    double[] up = unit(lat, lng);
    double[] sat = unit(satLat, satLng);
    double ro = EARTH_RADIUS_KM + altKm;
    double rs = EARTH_RADIUS_KM + heightKm;
    double dx = rs * sat[0] - ro * up[0];
    double dy = rs * sat[1] - ro * up[1];
    double dz = rs * sat[2] - ro * up[2];
    double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
    double cos = (dx * up[0] + dy * up[1] + dz * up[2]) / d;
    return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos))));
  }

  private static double[] unit(double latDeg, double lonDeg) {
    double lat = Math.toRadians(latDeg);
    double lon = Math.toRadians(lonDeg);
    return new double[] {Math.cos(lat) * Math.cos(lon), Math.cos(lat) * Math.sin(lon), Math.sin(lat)};
  }

  private static JsonObject error(String message) {
    JsonObject answer = new JsonObject();
    answer.addProperty("error", message);
    return answer;
  }
}
