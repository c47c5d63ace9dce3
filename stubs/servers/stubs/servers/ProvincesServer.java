// Replacement for OpenStreetMap's Nominatim search (https://nominatim.openstreetmap.org/, setting url.nominatim) as the
// country details' province files use it: GET search?state={province}&countrycodes={cc}&format=geojson answers a GeoJSON
// FeatureCollection of the provinces of a small table (country code, name, bounding box) named {province} (ignoring
// case) in one of those countries: each a Feature with its name, its bbox and that box as its Polygon.
package stubs.servers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class ProvincesServer implements HttpHandler {
  private static final Gson GSON = new Gson();

  // country code | province | south | west | north | east
  private static final String[] ROWS = {
      "US|California|32.5|-124.4|42|-114.1", "US|Texas|25.8|-106.6|36.5|-93.5", "US|New York|40.5|-79.8|45|-71.8",
      "CA|Ontario|41.7|-95.2|56.9|-74.3", "CA|Quebec|45|-79.8|62.6|-57.1", "CA|British Columbia|48.3|-139.1|60|-114",
      "BR|São Paulo|-25.3|-53.1|-19.8|-44.2", "BR|Amazonas|-9.8|-73.8|2.2|-56.1", "BR|Bahia|-18.3|-46.6|-8.5|-37.3",
      "AU|New South Wales|-37.5|141|-28.2|153.6", "AU|Victoria|-39.2|140.9|-34|150", "AU|Queensland|-29.2|138|-10.7|153.6",
      "IN|Maharashtra|15.6|72.6|22|80.9", "IN|Rajasthan|23|69.5|30.2|78.3", "IN|Kerala|8.2|74.9|12.8|77.4",
      "FR|Brittany|47.3|-5.1|48.9|-1", "FR|Normandy|48.2|-1.9|50.1|1.8", "FR|Occitania|42.3|-0.3|45|4.8",
      "EG|Cairo|29.7|31.2|30.3|31.9", "EG|Alexandria|30.8|29.4|31.4|30.1", "EG|Aswan|22|31|24.9|33.6",
      "JP|Hokkaido|41.3|139.3|45.6|145.9", "JP|Tokyo|35.5|138.9|35.9|139.9", "JP|Okinawa|24|122.9|27.9|131.4",
  };

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = GeoNamesServer.parseQuery(exchange.getRequestURI().getRawQuery());
    JsonArray features = new JsonArray();
    String codes = "," + query.getOrDefault("countrycodes", "").toUpperCase(Locale.ROOT) + ",";
    for (String row : ROWS) {
      String[] f = row.split("\\|");
      // Only an exact province name from ROWS matches, case ignored, and an absent or empty
      // countrycodes matches nothing; Nominatim searches free text, also finds partial and
      // alternative names, and searches every country when countrycodes is not given. The format
      // parameter is ignored, so the answer is always GeoJSON.
      if (!codes.contains("," + f[0] + ",") || !f[1].equalsIgnoreCase(query.getOrDefault("state", "").trim())) {
        continue;
      }
      double[] b = Arrays.stream(f, 2, 6).mapToDouble(Double::parseDouble).toArray();
      double[][] ring = {{b[1], b[0]}, {b[3], b[0]}, {b[3], b[2]}, {b[1], b[2]}, {b[1], b[0]}};
      JsonObject properties = new JsonObject();
      properties.addProperty("name", f[1]);
      properties.addProperty("addresstype", "state");
      JsonObject geometry = new JsonObject();
      // The geometry is always the bounding box as a Polygon; Nominatim gives a Point unless
      // polygon_geojson=1 is asked for.
      geometry.addProperty("type", "Polygon");
      geometry.add("coordinates", GSON.toJsonTree(new double[][][] {ring}));
      JsonObject feature = new JsonObject();
      feature.addProperty("type", "Feature");
      feature.add("properties", properties);
      feature.add("bbox", GSON.toJsonTree(new double[] {b[1], b[0], b[3], b[2]}));
      feature.add("geometry", geometry);
      features.add(feature);
    }
    JsonObject body = new JsonObject();
    body.addProperty("type", "FeatureCollection");
    body.add("features", features);
    boolean search = exchange.getRequestURI().getPath().equals("/search");
    byte[] bytes = (search ? body.toString() : "not found").getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", search ? "application/json; charset=utf-8" : "text/plain");
    exchange.sendResponseHeaders(search ? 200 : 404, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
