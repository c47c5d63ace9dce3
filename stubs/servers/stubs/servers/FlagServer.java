// Replacement for the flag image services (flagpedia.net, setting url.flagpedia: data/flags/normal/{iso}.png;
// flagcdn.com, setting url.flagcdn: w320/{iso}.png): a PNG generated per ISO 3166 alpha-2 code, 404 otherwise.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class FlagServer implements HttpHandler {
  /**
   * Any width of two to four digits is accepted and drawn, while flagcdn serves only a fixed set
   * of widths; codes match in either case.
   */
  private static final Pattern PATH = Pattern.compile("/(?:data/flags/normal|w(\\d{2,4}))/([A-Za-z]{2})\\.png");

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
      String iso = m.matches() ? m.group(2).toUpperCase(Locale.ROOT) : null;
      if (iso == null || !Arrays.asList(Locale.getISOCountries()).contains(iso)) {
        byte[] body = "unknown flag".getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(404, body.length);
        try (OutputStream os = exchange.getResponseBody()) {
          os.write(body);
        }
        return;
      }
      int width = m.group(1) != null ? Integer.parseInt(m.group(1)) : 320;
      byte[] body = flag(iso, width);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream os = exchange.getResponseBody()) {
        os.write(body);
      }
    } finally {
      exchange.close();
    }
  }

  /** Three stripes whose colours are drawn from the code's letters; 3:2 proportions. */
  static byte[] flag(String iso, int width) throws IOException {
    int height = width * 2 / 3;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    int a = iso.charAt(0) - 'A';
    int b = iso.charAt(1) - 'A';
    Color[] stripes = {
      Color.getHSBColor(a / 26f, 0.8f, 0.8f),
      Color.WHITE,
      Color.getHSBColor(b / 26f, 0.8f, 0.6f),
    };
    boolean vertical = (a + b) % 2 == 0;
    for (int i = 0; i < 3; i++) {
      g.setColor(stripes[i]);
      if (vertical) {
        g.fillRect(i * width / 3, 0, width / 3 + 1, height);
      } else {
        g.fillRect(0, i * height / 3, width, height / 3 + 1);
      }
    }
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
