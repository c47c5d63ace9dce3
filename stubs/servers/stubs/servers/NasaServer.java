// Replacement for the NASA web services the app calls (setting url.nasa):
//   GET planetary/apod?date=YYYY-MM-DD&api_key=K  -> the picture of that day, made from the date and a small list of
//       subjects; 400 for a date outside 1995-06-16 .. today, 403 without a key.
//   GET mars-photos/api/v1/rovers/curiosity/photos?earth_date=YYYY-MM-DD&api_key=K -> the rover's photos of that
//       day: sol counted from the landing (2012-08-06), one to three cameras a day, none before the landing.
// Picture addresses point at the images server (setting url.images).
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

public final class NasaServer implements HttpHandler {
  static final LocalDate FIRST_APOD = LocalDate.of(1995, 6, 16);
  static final LocalDate CURIOSITY_LANDING = LocalDate.of(2012, 8, 6);
  static final double SOL_IN_DAYS = 1.02749125;

  private static final String[][] SUBJECTS = {
    {"The Orion Nebula", "The Great Nebula in Orion, a star-forming cloud some 1,300 light-years away, glows below the belt of the hunter."},
    {"Andromeda Galaxy", "The nearest large spiral galaxy, 2.5 million light-years distant, spans more than the full Moon on the sky."},
    {"Saturn and its Rings", "Ice and rock in the rings of Saturn reflect sunlight while the planet casts its shadow across them."},
    {"The Pleiades", "The Seven Sisters, a young open cluster in Taurus, are wrapped in blue dust that scatters their light."},
    {"A Total Solar Eclipse", "For a few minutes the Moon hides the Sun and the faint corona streams out into a darkened sky."},
    {"The Milky Way over the Desert", "The central band of our galaxy arches over a dark landscape far from city lights."},
    {"Jupiter's Great Red Spot", "A storm larger than the Earth has turned in the clouds of Jupiter for centuries."},
  };
  private static final String[][] CAMERAS = {
    {"FHAZ", "Front Hazard Avoidance Camera", "20"},
    {"NAVCAM", "Navigation Camera", "26"},
    {"MAST", "Mast Camera", "21"},
    {"RHAZ", "Rear Hazard Avoidance Camera", "21"},
  };

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
      if (!"GET".equals(exchange.getRequestMethod())) {
        send(exchange, 405, error("Only GET is served"));
      } else if (query.getOrDefault("api_key", "").isEmpty()) {
        // The error object carries only a message; NASA's gateway also sends a code,
        // API_KEY_MISSING, beside it.
        send(exchange, 403, error("No api_key was supplied. Get one at https://api.nasa.gov"));
      } else if (path.equals("/planetary/apod")) {
        apod(exchange, query.get("date"));
      } else if (path.startsWith("/mars-photos/api/v1/rovers/") && path.endsWith("/photos")) {
        String rover = path.substring("/mars-photos/api/v1/rovers/".length(), path.length() - "/photos".length());
        roverPhotos(exchange, rover, query.get("earth_date"));
      } else {
        send(exchange, 404, error("No such service: " + path));
      }
    } finally {
      exchange.close();
    }
  }

  private void apod(HttpExchange exchange, String dateText) throws IOException {
    LocalDate today = LocalDate.now();
    LocalDate date;
    try {
      date = dateText == null || dateText.isEmpty() ? today : LocalDate.parse(dateText);
    } catch (DateTimeParseException e) {
      send(exchange, 400, badRequest("time data '" + dateText + "' does not match format '%Y-%m-%d'"));
      return;
    }
    if (date.isBefore(FIRST_APOD) || date.isAfter(today)) {
      send(exchange, 400, badRequest("Date must be between Jun 16, 1995 and " + today + "."));
      return;
    }
    long day = ChronoUnit.DAYS.between(FIRST_APOD, date);
    String[] subject = SUBJECTS[(int) (day % SUBJECTS.length)];
    String images = imagesBase(exchange);
    JsonObject answer = new JsonObject();
    answer.addProperty("copyright", "Observer " + (1 + day % 9));
    answer.addProperty("date", date.toString());
    answer.addProperty("explanation", subject[1] + " Astronomy picture number " + (day + 1) + ", shown on " + date + ".");
    answer.addProperty("hdurl", images + "apod/" + date + "-hd.png");
    // Every entry is an image here, while the real APOD service also gives days whose media type
    // is video.
    answer.addProperty("media_type", "image");
    answer.addProperty("service_version", "v1");
    answer.addProperty("title", subject[0]);
    answer.addProperty("url", images + "apod/" + date + ".png");
    send(exchange, 200, answer);
  }

  private void roverPhotos(HttpExchange exchange, String rover, String dateText) throws IOException {
    // Only Curiosity is known here; the real Mars Rover Photos API also serves other rovers by
    // name.
    if (!rover.equalsIgnoreCase("curiosity")) {
      send(exchange, 400, error("Invalid Rover Name"));
      return;
    }
    LocalDate date;
    try {
      date = LocalDate.parse(dateText == null ? "" : dateText);
    } catch (DateTimeParseException e) {
      send(exchange, 400, error("Invalid earth_date: " + dateText));
      return;
    }
    JsonArray photos = new JsonArray();
    if (!date.isBefore(CURIOSITY_LANDING) && !date.isAfter(LocalDate.now())) {
      long sol = (long) Math.floor(ChronoUnit.DAYS.between(CURIOSITY_LANDING, date) / SOL_IN_DAYS);
      // One to three photos a day, cycling through four cameras, where the real API returns every
      // photo the rover took that day.
      int count = 1 + (int) (sol % 3);
      String images = imagesBase(exchange);
      for (int i = 0; i < count; i++) {
        String[] camera = CAMERAS[(int) ((sol + i) % CAMERAS.length)];
        JsonObject cameraJson = new JsonObject();
        cameraJson.addProperty("id", Integer.parseInt(camera[2]));
        cameraJson.addProperty("name", camera[0]);
        cameraJson.addProperty("rover_id", 5);
        cameraJson.addProperty("full_name", camera[1]);
        JsonObject roverJson = new JsonObject();
        roverJson.addProperty("id", 5);
        roverJson.addProperty("name", "Curiosity");
        roverJson.addProperty("landing_date", CURIOSITY_LANDING.toString());
        roverJson.addProperty("launch_date", "2011-11-26");
        roverJson.addProperty("status", "active");
        JsonObject photo = new JsonObject();
        // Photo ids are built from the sol and the index, for example sol 42 gives 420, 421 and
        // 422, not the archive's own photo ids.
        photo.addProperty("id", sol * 10 + i);
        photo.addProperty("sol", sol);
        photo.add("camera", cameraJson);
        photo.addProperty("img_src", images + "mars/" + sol + "/" + camera[0] + ".png");
        photo.addProperty("earth_date", date.toString());
        photo.add("rover", roverJson);
        photos.add(photo);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("photos", photos);
    send(exchange, 200, answer);
  }

  /** Where the pictures are served: the images server, or this server's own host when that is not set. */
  private static String imagesBase(HttpExchange exchange) {
    String own = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    return System.getProperty("url.images", own);
  }

  private static JsonObject error(String message) {
    JsonObject inner = new JsonObject();
    inner.addProperty("message", message);
    JsonObject answer = new JsonObject();
    answer.add("error", inner);
    return answer;
  }

  private static JsonObject badRequest(String message) {
    JsonObject answer = new JsonObject();
    answer.addProperty("code", 400);
    answer.addProperty("msg", message);
    answer.addProperty("service_version", "v1");
    return answer;
  }

  static Map<String, String> query(String raw) {
    Map<String, String> values = new HashMap<>();
    if (raw == null) {
      return values;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return values;
  }

  static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
    byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
