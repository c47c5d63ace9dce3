// Replacement for the Foursquare Places search (GET v3/places/search?ll=lat,lon&radius=&limit=&categories=, with an
// Authorization header): answers from a small stored list of places, those within radius metres of ll (haversine),
// of the asked categories, nearest first, capped by limit. Setting: url.restaurants.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RestaurantsServer implements HttpHandler {

  /** A stored place: Foursquare category id, name, position and address parts. */
  static final class Venue {
    final String category;
    final String name;
    final double lat;
    final double lon;
    final String address;
    final String crossStreet;
    final String region;
    final String country;

    Venue(String category, String name, double lat, double lon, String address, String crossStreet, String region,
        String country) {
      this.category = category;
      this.name = name;
      this.lat = lat;
      this.lon = lon;
      this.address = address;
      this.crossStreet = crossStreet;
      this.region = region;
      this.country = country;
    }
  }

  // 13065 = restaurant, 13032 = cafe
  static final List<Venue> VENUES = Arrays.asList(
      new Venue("13065", "Ocean Grill", 25.7870, -80.1302, "1401 Ocean Dr", "14th St", "FL", "US"),
      new Venue("13065", "Collins Cuban Kitchen", 25.7952, -80.1290, "2000 Collins Ave", null, "FL", "US"),
      new Venue("13032", "South Pointe Cafe", 25.7680, -80.1340, "1 Washington Ave", null, "FL", "US"),
      new Venue("13065", "Old Faithful Dining Room", 44.4597, -110.8303, "3200 Old Faithful Inn Rd", null, "WY", "US"),
      new Venue("13065", "Ajax Tavern", 39.1866, -106.8180, "685 E Durant Ave", null, "CO", "US"),
      new Venue("13065", "Trattoria da Gemma", 40.6345, 14.6030, "Via Fra Gerardo Sasso 11", null, "Campania", "IT"),
      new Venue("13065", "Rifugio Lagazuoi", 46.5283, 12.0076, "Passo Falzarego", null, "Veneto", "IT"),
      new Venue("13065", "Icebergs Dining Room", -33.8960, 151.2740, "1 Notts Ave", "Campbell Pde", "NSW", "AU"),
      new Venue("13065", "Bondi Trattoria", -33.8908, 151.2745, "34 Campbell Pde", null, "NSW", "AU"),
      new Venue("13065", "Ochre Restaurant", -16.9170, 145.7790, "6/1 Marlin Pde", null, "QLD", "AU"));

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    JsonObject body = new JsonObject();
    int status = 200;
    String auth = exchange.getRequestHeaders().getFirst("Authorization");
    double[] ll = parseLatLon(query.get("ll"));
    if (!exchange.getRequestURI().getPath().endsWith("/v3/places/search")) {
      status = 404;
      body.addProperty("message", "Not found");
    } else if (auth == null || auth.isEmpty()) {
      status = 401;
      body.addProperty("message", "Missing credentials");
    } else if (ll == null) {
      status = 400;
      body.addProperty("message", "Invalid ll param");
    } else {
      int radius = parseInt(query.get("radius"), 22000);
      int limit = Math.min(parseInt(query.get("limit"), 10), 50);
      List<String> categories = query.containsKey("categories")
          ? Arrays.asList(query.get("categories").split(","))
          : null;
      List<Venue> found = new ArrayList<>();
      for (Venue v : VENUES) {
        if ((categories == null || categories.contains(v.category)) && distance(ll[0], ll[1], v.lat, v.lon) <= radius) {
          found.add(v);
        }
      }
      found.sort(Comparator.comparingDouble(v -> distance(ll[0], ll[1], v.lat, v.lon)));
      JsonArray results = new JsonArray();
      for (Venue v : found.subList(0, Math.min(limit, found.size()))) {
        results.add(toJson(v, Math.round(distance(ll[0], ll[1], v.lat, v.lon))));
      }
      body.add("results", results);
    }
    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static JsonObject toJson(Venue v, long distance) {
    JsonObject o = new JsonObject();
    o.addProperty("fsq_id", Integer.toHexString((v.name + v.lat + v.lon).hashCode()));
    o.addProperty("name", v.name);
    o.addProperty("distance", distance);
    JsonObject main = new JsonObject();
    main.addProperty("latitude", v.lat);
    main.addProperty("longitude", v.lon);
    JsonObject geocodes = new JsonObject();
    geocodes.add("main", main);
    o.add("geocodes", geocodes);
    JsonObject location = new JsonObject();
    location.addProperty("address", v.address);
    if (v.crossStreet != null) {
      location.addProperty("cross_street", v.crossStreet);
    }
    location.addProperty("region", v.region);
    location.addProperty("country", v.country);
    o.add("location", location);
    JsonArray categories = new JsonArray();
    JsonObject category = new JsonObject();
    category.addProperty("id", Integer.parseInt(v.category));
    categories.add(category);
    o.add("categories", categories);
    return o;
  }

  /** Great-circle distance in metres. */
  static double distance(double lat1, double lon1, double lat2, double lon2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLon = Math.toRadians(lon2 - lon1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
    return 6371008.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }

  private static double[] parseLatLon(String ll) {
    if (ll == null) {
      return null;
    }
    String[] parts = ll.split(",");
    try {
      double lat = Double.parseDouble(parts[0].trim());
      double lon = Double.parseDouble(parts[1].trim());
      return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[] {lat, lon} : null;
    } catch (RuntimeException e) {
      return null;
    }
  }

  private static int parseInt(String s, int fallback) {
    try {
      return s == null ? fallback : Integer.parseInt(s);
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null) {
      return map;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return map;
  }
}
