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
      new Venue("13065", "Ochre Restaurant", -16.9170, 145.7790, "6/1 Marlin Pde", null, "QLD", "AU"),
      new Venue("13065", "The Drunken Duck Inn", 54.4036, -3.0197, "Barngates", null, "Cumbria", "GB"),
      new Venue("13065", "Porthminster Kitchen", 50.2100, -5.4780, "Porthminster Beach", null, "Cornwall", "GB"),
      new Venue("13065", "Grizzly House", 51.1767, -115.5706, "207 Banff Ave", null, "AB", "CA"),
      new Venue("13065", "Table Rock House", 43.0787, -79.0779, "6650 Niagara Pkwy", null, "ON", "CA"),
      new Venue("13065", "Duke's Waikiki", 21.2767, -157.8276, "2335 Kalakaua Ave", null, "HI", "US"),
      new Venue("13065", "Volcano House", 19.4307, -155.2570, "1 Crater Rim Dr", null, "HI", "US"),
      new Venue("13065", "Satay by the Bay", 1.2817, 103.8688, "18 Marina Gardens Dr", null, "Central", "SG"),
      new Venue("13065", "Coastes", 1.2487, 103.8208, "50 Siloso Beach Walk", null, "Sentosa", "SG"),
      new Venue("13065", "Kuta Beach Warung", -8.7190, 115.1695, "Jl. Pantai Kuta", null, "Bali", "ID"),
      new Venue("13065", "Cemara Indah Bromo", -7.9210, 112.9590, "Cemoro Lawang", null, "East Java", "ID"),
      new Venue("13065", "Maafushi Seaside Grill", 3.9435, 73.4910, "Beach Road", null, "Kaafu", "MV"),
      new Venue("13065", "Dharavandhoo Island Cafe", 5.1580, 73.1300, "Dharavandhoo", null, "Baa", "MV"),
      new Venue("13065", "Coco Bistro", 21.7975, -72.1850, "Grace Bay Rd", null, "Providenciales", "TC"),
      new Venue("13065", "Dasheene", 13.8274, -61.0589, "Ladera", null, "Soufriere", "LC"),
      new Venue("13065", "Bar Zeruko", 43.3238, -1.9845, "Pescaderia Kalea 10", null, "Gipuzkoa", "ES"),
      new Venue("13065", "La Bodega de Pradollano", 37.0950, -3.3960, "Plaza de Andalucia", null, "Granada", "ES"),
      new Venue("13065", "Gipfelalm Zugspitze", 47.4209, 10.9850, "Zugspitze summit", null, "Bayern", "DE"),
      new Venue("13065", "Gosch Sylt", 54.9050, 8.3090, "Friedrichstrasse", null, "Schleswig-Holstein", "DE"),
      new Venue("13065", "Skagen Fiskerestaurant", 57.7190, 10.5930, "Fiskehuskaj 13", null, "Nordjylland", "DK"),
      new Venue("13065", "Klintholm Havn Kro", 54.9540, 12.4640, "Thyravej", null, "Sjaelland", "DK"),
      new Venue("13065", "Mosselbank Oostende", 51.2320, 2.9180, "Albert I Promenade", null, "West-Vlaanderen", "BE"),
      new Venue("13065", "Brasserie Hoge Kempen", 50.9840, 5.6340, "Zetellaan", null, "Limburg", "BE"),
      new Venue("13065", "Abisko Turiststation Restaurant", 68.3580, 18.7840, "Abisko Turiststation", null, "Norrbotten", "SE"),
      new Venue("13065", "Sandhamns Vardshus", 59.2886, 18.9160, "Sandhamn", null, "Stockholm", "SE"),
      new Venue("13065", "Haeundae Gukbap", 35.1605, 129.1590, "Haeundaehaebyeon-ro", null, "Busan", "KR"),
      new Venue("13065", "Chodang Sundubu", 38.1790, 128.5580, "Chodangsundubu-gil", null, "Gangwon", "KR"),
      new Venue("13065", "The Peak Lookout", 22.2712, 114.1497, "121 Peak Rd", null, "Central and Western", "HK"),
      new Venue("13065", "The Verandah", 22.2375, 114.1970, "109 Repulse Bay Rd", null, "Southern", "HK"),
      new Venue("13065", "Cafe de Hunza", 36.3230, 74.6630, "Karimabad Rd", null, "Gilgit-Baltistan", "PK"),
      new Venue("13065", "Naran Trout Hut", 34.9070, 73.6510, "Main Bazar Naran", null, "Khyber Pakhtunkhwa", "PK"),
      new Venue("13065", "Britto's", 15.5560, 73.7520, "Baga Beach Rd", null, "Goa", "IN"),
      new Venue("13065", "Dhikala Canteen", 29.5490, 78.8640, "Dhikala Forest Lodge", null, "Uttarakhand", "IN"),
      new Venue("13065", "Old Greek House", 38.6330, 34.8500, "Mustafapasa", null, "Nevsehir", "TR"),
      new Venue("13065", "Oludeniz Beach Grill", 36.5490, 29.1140, "Carsi Cd", null, "Mugla", "TR"));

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
      // Other search parameters of Foursquare, such as query, near, open_now or sort, are ignored
      // here.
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
      // Results are always ordered nearest first; Foursquare orders by relevance unless the sort
      // parameter asks otherwise.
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
    // fsq_id is a hex form of the hash of name and position, so it stays the same for the same
    // stored values but is not a real Foursquare id.
    o.addProperty("fsq_id", Integer.toHexString((v.name + v.lat + v.lon).hashCode()));
    o.addProperty("name", v.name);
    o.addProperty("distance", distance);
    JsonObject main = new JsonObject();
    main.addProperty("latitude", v.lat);
    main.addProperty("longitude", v.lon);
    JsonObject geocodes = new JsonObject();
    geocodes.add("main", main);
    o.add("geocodes", geocodes);
    // location holds only address, an optional cross_street, region and country; Foursquare also
    // sends fields such as locality, postcode and formatted_address.
    JsonObject location = new JsonObject();
    location.addProperty("address", v.address);
    if (v.crossStreet != null) {
      location.addProperty("cross_street", v.crossStreet);
    }
    location.addProperty("region", v.region);
    location.addProperty("country", v.country);
    o.add("location", location);
    JsonArray categories = new JsonArray();
    // Each category carries only its numeric id, without the name and icon that Foursquare
    // includes.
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
