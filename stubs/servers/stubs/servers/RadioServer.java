// Replacement for the radio station directory (radio-browser style API, setting url.radio): a small station
// table filtered by country name; each station's stream is a short WAV tone and its icon a small PNG, both
// generated here.
package stubs.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import javax.imageio.ImageIO;

public final class RadioServer implements HttpHandler {
  /** uuid, name, country, ISO code, frequency of the stream's tone in Hz, has an icon. */
  private static final Object[][] STATIONS = {
    {"us-1", "Liberty Jazz 88.5", "United States of America", "US", 440, true},
    {"us-2", "Prairie Country 101", "United States of America", "US", 494, false},
    {"us-3", "Harbor News Talk", "United States of America", "US", 523, true},
    {"de-1", "Rheinwelle Klassik", "Germany", "DE", 587, true},
    {"de-2", "Spree Pop 98", "Germany", "DE", 659, false},
    {"jp-1", "Sakura Wave FM", "Japan", "JP", 698, true},
    {"jp-2", "Tokyo Night Beat", "Japan", "JP", 784, true},
    {"ca-1", "Maple Rock 97", "Canada", "CA", 880, false},
    {"gb-1", "Thames Talk Radio", "United Kingdom", "GB", 988, true},
    {"gb-2", "Highland Folk", "United Kingdom", "GB", 1047, false},
    {"fr-1", "Seine Chanson", "France", "FR", 1175, true},
    {"au-1", "Outback Hits 104", "Australia", "AU", 1319, false},
  };

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getRawPath();
      String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
      // Other query parameters of the radio-browser API, such as limit, offset, order and
      // hidebroken, are ignored here, so every matching station comes back.
      if (path.startsWith("/json/stations/bycountry/")) {
        String country = URLDecoder.decode(
            path.substring("/json/stations/bycountry/".length()), StandardCharsets.UTF_8).trim();
        send(exchange, 200, "application/json", stationsOf(country, base).toString().getBytes(StandardCharsets.UTF_8));
      } else if (path.startsWith("/stream/") && path.endsWith(".wav")) {
        Object[] station = station(path.substring("/stream/".length(), path.length() - 4));
        if (station == null) {
          send(exchange, 404, "text/plain", "no such station".getBytes(StandardCharsets.UTF_8));
        } else {
          // The stream is a half-second WAV file that ends, not a continuous broadcast as a real
          // station URL gives.
          send(exchange, 200, "audio/wav", tone((Integer) station[4]));
        }
      } else if (path.startsWith("/favicon/") && path.endsWith(".png")) {
        Object[] station = station(path.substring("/favicon/".length(), path.length() - 4));
        if (station == null || !(Boolean) station[5]) {
          send(exchange, 404, "text/plain", "no icon".getBytes(StandardCharsets.UTF_8));
        } else {
          send(exchange, 200, "image/png", icon((Integer) station[4]));
        }
      } else {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      }
    } finally {
      exchange.close();
    }
  }

  private static JsonArray stationsOf(String country, String base) {
    JsonArray result = new JsonArray();
    for (Object[] s : STATIONS) {
      // The country must equal the station's country exactly, case ignored; the radio-browser
      // bycountry lookup also matches part of a country name.
      if (!((String) s[2]).equalsIgnoreCase(country)) {
        continue;
      }
      String uuid = (String) s[0];
      JsonObject o = new JsonObject();
      o.addProperty("stationuuid", uuid);
      o.addProperty("name", (String) s[1]);
      o.addProperty("url", base + "stream/" + uuid + ".wav");
      o.addProperty("url_resolved", base + "stream/" + uuid + ".wav");
      o.addProperty("favicon", (Boolean) s[5] ? base + "favicon/" + uuid + ".png" : "");
      o.addProperty("country", (String) s[2]);
      o.addProperty("countrycode", (String) s[3]);
      o.addProperty("codec", "WAV");
      // bitrate is always 64 and votes always 0 here, and station fields the real directory sends,
      // such as tags or language, are left out.
      o.addProperty("bitrate", 64);
      o.addProperty("votes", 0);
      result.add(o);
    }
    return result;
  }

  private static Object[] station(String uuid) {
    for (Object[] s : STATIONS) {
      if (s[0].equals(uuid)) {
        return s;
      }
    }
    return null;
  }

  /** Half a second of a sine tone: 8 kHz, 8-bit mono PCM in a WAV container. */
  static byte[] tone(int frequency) {
    int rate = 8000;
    int samples = rate / 2;
    ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples);
    b.put("WAVE".getBytes(StandardCharsets.US_ASCII));
    b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
    for (int i = 0; i < samples; i++) {
      b.put((byte) (128 + Math.round(100 * Math.sin(2 * Math.PI * frequency * i / rate))));
    }
    return b.array();
  }

  /** A 48 px round icon whose colour follows the station's tone. */
  private static byte[] icon(int frequency) throws IOException {
    BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.getHSBColor((frequency % 360) / 360f, 0.7f, 0.9f));
    g.fillOval(0, 0, 48, 48);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    if ("HEAD".equals(exchange.getRequestMethod().toUpperCase(Locale.ROOT))) {
      exchange.sendResponseHeaders(status, -1);
      return;
    }
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(body);
    }
  }
}
