// Replacement for the 5-day / 3-hour weather forecast (GET data/2.5/forecast?lat=&lon=&appid=): 40 steps from
// the current 3-hour step, computed from latitude, longitude and the date: temperature (Kelvin) from latitude, season and the
// local hour; humidity, wind and cloud cover from the place and the day; icons by day or night.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

public class WeatherServer implements HttpHandler {
  private static final String[][] SKIES = {
      {"clear sky", "01"}, {"few clouds", "02"}, {"scattered clouds", "03"}, {"broken clouds", "04"},
      {"light rain", "10"}, {"overcast clouds", "04"}, {"shower rain", "09"}, {"thunderstorm", "11"}};
  private static final DateTimeFormatter DT_TXT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    Map<String, String> query = GeoNamesServer.parseQuery(exchange.getRequestURI().getRawQuery());
    JsonObject body;
    int status;
    try {
      double lat = Double.parseDouble(query.get("lat"));
      double lon = Double.parseDouble(query.get("lon"));
      if (!exchange.getRequestURI().getPath().endsWith("/forecast") || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
        throw new IllegalArgumentException();
      }
      body = forecast(lat, lon, Instant.now());
      status = 200;
    } catch (RuntimeException e) {
      body = new JsonObject();
      body.addProperty("cod", "400");
      body.addProperty("message", "wrong latitude or longitude");
      status = 400;
    }
    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  static JsonObject forecast(double lat, double lon, Instant now) {
    ZonedDateTime start = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.HOURS);
    start = start.minusHours(start.getHour() % 3);
    JsonArray list = new JsonArray();
    for (int i = 0; i < 40; i++) {
      ZonedDateTime t = start.plusHours(3L * i);
      double localHour = ((t.getHour() + lon / 15.0) % 24 + 24) % 24;
      boolean day = localHour >= 6 && localHour < 18;
      // warmer towards the equator, in the hemisphere's summer and in the afternoon
      double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 196) / 365.0) * (lat >= 0 ? 1 : -1);
      double celsius = 30 - 0.45 * Math.abs(lat) + 8 * season * Math.abs(lat) / 90
          + 4 * Math.cos(2 * Math.PI * (localHour - 15) / 24);
      int mix = (int) Math.floorMod(Math.round(lat * 7 + lon * 3) + t.getDayOfYear() * 5L + i / 4, SKIES.length);
      JsonObject main = new JsonObject();
      main.addProperty("temp", Math.round((celsius + 273.15) * 100) / 100.0);
      main.addProperty("humidity", 35 + (int) Math.floorMod(Math.round(Math.abs(lat) * 3 + Math.abs(lon)) + mix * 7, 60));
      JsonObject wind = new JsonObject();
      wind.addProperty("speed", Math.round((1 + Math.floorMod(Math.round(Math.abs(lon) * 10) + i * 13, 90) / 10.0) * 100) / 100.0);
      JsonObject condition = new JsonObject();
      condition.addProperty("main", SKIES[mix][0]);
      condition.addProperty("description", SKIES[mix][0]);
      condition.addProperty("icon", SKIES[mix][1] + (day ? "d" : "n"));
      JsonArray weather = new JsonArray();
      weather.add(condition);
      JsonObject entry = new JsonObject();
      entry.addProperty("dt", t.toEpochSecond());
      entry.add("main", main);
      entry.add("weather", weather);
      entry.add("wind", wind);
      entry.addProperty("dt_txt", DT_TXT.format(t));
      list.add(entry);
    }
    Gazetteer.Place near = Gazetteer.nearest(lat, lon);
    JsonObject city = new JsonObject();
    city.addProperty("name", near == null ? "" : near.name);
    city.addProperty("country", near == null ? "" : near.countryCode);
    long midnight = start.truncatedTo(ChronoUnit.DAYS).toEpochSecond();
    city.addProperty("sunrise", midnight + Math.round((6 - lon / 15.0) * 3600));
    city.addProperty("sunset", midnight + Math.round((18 - lon / 15.0) * 3600));
    JsonObject body = new JsonObject();
    body.addProperty("cod", "200");
    body.addProperty("cnt", list.size());
    body.add("list", list);
    body.add("city", city);
    return body;
  }
}
