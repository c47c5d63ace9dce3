// Replacement for an OSRM v5 route service (GET {base}{lon},{lat};{lon},{lat}...?steps=true): the route between
// consecutive points goes first along the parallel of the start, then along the meridian of the end, so each leg
// has a depart, a turn and an arrive step. Geometry: encoded polyline (precision 1e5); distance: haversine sum;
// duration: distance at an assumed 13.9 m/s. Road names come from a small list, chosen from the coordinates.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RoutingServer implements HttpHandler {
  static final double SPEED_M_S = 13.9;
  private static final double EARTH_RADIUS_M = 6371008.8;
  private static final String[] ROAD_NAMES = {
      "Harbour Road", "Station Street", "Park Avenue", "Hill Road", "River Lane", "Market Street", "Church Road",
      "Bridge Street"};

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    // Only the last path segment is read, so the service, version and profile segments that OSRM
    // checks are ignored, as are query options such as steps, overview and geometries.
    String coords = path.substring(path.lastIndexOf('/') + 1);
    JsonObject answer;
    int status = 200;
    try {
      List<double[]> points = new ArrayList<>();
      for (String pair : coords.split(";")) {
        String[] lonLat = pair.split(",");
        double lon = Double.parseDouble(lonLat[0]);
        double lat = Double.parseDouble(lonLat[1]);
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) {
          throw new IllegalArgumentException("coordinate out of range: " + pair);
        }
        points.add(new double[] {lat, lon});
      }
      if (points.size() < 2) {
        throw new IllegalArgumentException("at least two coordinates are needed");
      }
      answer = route(points);
    } catch (RuntimeException e) {
      status = 400;
      answer = new JsonObject();
      answer.addProperty("code", "InvalidQuery");
      answer.addProperty("message", String.valueOf(e.getMessage()));
    }
    byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static JsonObject route(List<double[]> points) {
    List<double[]> shape = new ArrayList<>();
    JsonArray legs = new JsonArray();
    double total = 0;
    for (int i = 0; i + 1 < points.size(); i++) {
      double[] from = points.get(i);
      double[] to = points.get(i + 1);
      // the corner: along the start's parallel to the end's meridian; a degenerate corner becomes the midpoint
      double[] corner = {from[0], to[1]};
      if (haversine(from, corner) < 1 || haversine(corner, to) < 1) {
        corner = new double[] {(from[0] + to[0]) / 2, (from[1] + to[1]) / 2};
      }
      double[][] vertices = {from, corner, to};
      JsonArray steps = new JsonArray();
      double legDistance = 0;
      for (int v = 0; v < vertices.length; v++) {
        boolean last = v == vertices.length - 1;
        double distance = last ? 0 : haversine(vertices[v], vertices[v + 1]);
        double bearingBefore = v == 0 ? 0 : bearing(vertices[v - 1], vertices[v]);
        double bearingAfter = last ? 0 : bearing(vertices[v], vertices[v + 1]);
        JsonObject maneuver = new JsonObject();
        JsonArray location = new JsonArray();
        location.add(round(vertices[v][1]));
        location.add(round(vertices[v][0]));
        maneuver.add("location", location);
        maneuver.addProperty("bearing_before", Math.round(bearingBefore));
        maneuver.addProperty("bearing_after", Math.round(bearingAfter));
        if (v == 0) {
          maneuver.addProperty("type", "depart");
        } else if (last) {
          maneuver.addProperty("type", "arrive");
        } else {
          maneuver.addProperty("type", "turn");
          maneuver.addProperty("modifier", modifier(bearingAfter - bearingBefore));
        }
        // Steps are always filled in, while OSRM leaves them empty unless steps=true is asked for;
        // each step here also lacks OSRM's geometry, mode, intersections and weight fields.
        JsonObject step = new JsonObject();
        step.add("maneuver", maneuver);
        step.addProperty("distance", round1(distance));
        step.addProperty("duration", round1(distance / SPEED_M_S));
        step.addProperty("name", last ? "" : roadName(vertices[v], vertices[v + 1]));
        steps.add(step);
        legDistance += distance;
      }
      JsonObject leg = new JsonObject();
      leg.add("steps", steps);
      leg.addProperty("distance", round1(legDistance));
      leg.addProperty("duration", round1(legDistance / SPEED_M_S));
      leg.addProperty("summary", "");
      legs.add(leg);
      total += legDistance;
      if (i == 0) {
        shape.add(from);
      }
      shape.add(corner);
      shape.add(to);
    }
    // The route carries no weight or weight_name, and the geometry is always the full shape as a
    // polyline, whatever overview or geometries ask for.
    JsonObject route = new JsonObject();
    route.addProperty("geometry", encode(shape));
    route.addProperty("distance", round1(total));
    route.addProperty("duration", round1(total / SPEED_M_S));
    route.add("legs", legs);
    JsonArray routes = new JsonArray();
    routes.add(route);
    JsonArray waypoints = new JsonArray();
    for (double[] p : points) {
      JsonObject waypoint = new JsonObject();
      JsonArray location = new JsonArray();
      location.add(round(p[1]));
      location.add(round(p[0]));
      waypoint.add("location", location);
      // Waypoints are not snapped to any road: each keeps its input position and an empty name,
      // with no hint or distance as OSRM gives.
      waypoint.addProperty("name", "");
      waypoints.add(waypoint);
    }
    JsonObject answer = new JsonObject();
    answer.addProperty("code", "Ok");
    answer.add("routes", routes);
    answer.add("waypoints", waypoints);
    return answer;
  }

  /** The OSRM modifier of a change of heading (degrees, clockwise positive). */
  static String modifier(double change) {
    double d = ((change % 360) + 540) % 360 - 180;
    double a = Math.abs(d);
    if (a < 10) {
      return "straight";
    }
    if (a > 170) {
      return "uturn";
    }
    String side = d > 0 ? "right" : "left";
    if (a < 45) {
      return "slight " + side;
    }
    if (a > 135) {
      return "sharp " + side;
    }
    return side;
  }

  private static String roadName(double[] a, double[] b) {
    int h = (int) Math.abs(Math.floor((a[0] + b[0]) * 500) * 31 + Math.floor((a[1] + b[1]) * 500));
    return ROAD_NAMES[h % ROAD_NAMES.length];
  }

  public static double haversine(double[] a, double[] b) {
    double dLat = Math.toRadians(b[0] - a[0]);
    double dLon = Math.toRadians(b[1] - a[1]);
    double h = Math.pow(Math.sin(dLat / 2), 2)
        + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
    return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
  }

  static double bearing(double[] a, double[] b) {
    double lat1 = Math.toRadians(a[0]);
    double lat2 = Math.toRadians(b[0]);
    double dLon = Math.toRadians(b[1] - a[1]);
    double y = Math.sin(dLon) * Math.cos(lat2);
    double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
    return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
  }

  /** Google encoded polyline at precision 1e5. */
  static String encode(List<double[]> shape) {
    StringBuilder out = new StringBuilder();
    long prevLat = 0;
    long prevLon = 0;
    for (double[] p : shape) {
      long lat = Math.round(p[0] * 1e5);
      long lon = Math.round(p[1] * 1e5);
      encodeValue(lat - prevLat, out);
      encodeValue(lon - prevLon, out);
      prevLat = lat;
      prevLon = lon;
    }
    return out.toString();
  }

  private static void encodeValue(long value, StringBuilder out) {
    long v = value < 0 ? ~(value << 1) : value << 1;
    while (v >= 0x20) {
      out.append((char) ((0x20 | (v & 0x1f)) + 63));
      v >>= 5;
    }
    out.append((char) (v + 63));
  }

  private static double round(double v) {
    return Math.round(v * 1e6) / 1e6;
  }

  private static double round1(double v) {
    return Math.round(v * 10) / 10.0;
  }
}
