// Replacement for the GeoNames full-text search (GET searchJSON?q=&maxRows=&username=): answers from the
// small gazetteer, names matched by prefix or contains (ignoring case), capped at maxRows.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoNamesServer implements HttpHandler {
  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    JsonObject body = new JsonObject();
    int status = 200;
    if (!exchange.getRequestURI().getPath().endsWith("/searchJSON")) {
      status = 404;
      body.add("status", error("no such service", 404));
    } else if (query.getOrDefault("username", "").isEmpty()) {
      status = 401;
      body.add("status", error("user account not enabled to use the free webservice.", 10));
    } else {
      int maxRows = 100;
      try {
        maxRows = Integer.parseInt(query.getOrDefault("maxRows", "100"));
      } catch (NumberFormatException ignored) {
        // GeoNames uses its default
      }
      // Only the place name is matched, by prefix first and then by containment, whereas the
      // GeoNames full-text search also looks at other fields such as country and region names.
      List<Gazetteer.Place> places = Gazetteer.search(query.getOrDefault("q", ""), Integer.MAX_VALUE);
      JsonArray items = new JsonArray();
      for (Gazetteer.Place p : places.subList(0, Math.min(maxRows, places.size()))) {
        items.add(toJson(p));
      }
      body.addProperty("totalResultsCount", places.size());
      body.add("geonames", items);
    }
    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static JsonObject toJson(Gazetteer.Place p) {
    JsonObject o = new JsonObject();
    o.addProperty("adminCode1", p.adminCode1);
    o.addProperty("lng", String.valueOf(p.lng));
    o.addProperty("geonameId", p.geonameId);
    o.addProperty("toponymName", p.name);
    // The country id is a hash of the country code, not the id GeoNames gives the country.
    o.addProperty("countryId", String.valueOf(Math.abs(p.countryCode.hashCode())));
    o.addProperty("fcl", p.fcl);
    o.addProperty("population", p.population);
    o.addProperty("countryCode", p.countryCode);
    o.addProperty("name", p.name);
    o.addProperty("fclName", p.fclName());
    JsonObject codes = new JsonObject();
    codes.addProperty("ISO3166_2", p.iso3166_2);
    o.add("adminCodes1", codes);
    o.addProperty("countryName", p.countryName);
    o.addProperty("fcodeName", p.fcodeName());
    o.addProperty("adminName1", p.adminName1);
    o.addProperty("lat", String.valueOf(p.lat));
    o.addProperty("fcode", p.fcode);
    return o;
  }

  private static JsonObject error(String message, int value) {
    JsonObject o = new JsonObject();
    o.addProperty("message", message);
    o.addProperty("value", value);
    return o;
  }

  static Map<String, String> parseQuery(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null) {
      return map;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return map;
  }
}
