// Replacement for the aurora forecast pictures (setting url.aurora):
//   GET images/animations/ovation/{north|south}/latest.jpg -> a plain placeholder picture of that hemisphere
//   (generated PNG bytes: the polar disc with an auroral ring whose size follows the hour); 404 otherwise.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;

public final class AuroraServer implements HttpHandler {
  private static final String PREFIX = "/images/animations/ovation/";

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      String hemisphere = path.startsWith(PREFIX) && path.endsWith("/latest.jpg")
          ? path.substring(PREFIX.length(), path.length() - "/latest.jpg".length()) : "";
      if (!"GET".equals(exchange.getRequestMethod()) || !(hemisphere.equals("north") || hemisphere.equals("south"))) {
        exchange.sendResponseHeaders(404, -1);
        return;
      }
      byte[] png = ImagesServer.png(picture(hemisphere.equals("north"), ZonedDateTime.now(ZoneOffset.UTC).getHour()));
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, png.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(png);
      }
    } finally {
      exchange.close();
    }
  }

  /** The polar disc of a hemisphere with its auroral ring; the ring widens towards local midnight (UTC hour). */
  static BufferedImage picture(boolean north, int hour) {
    int size = 200;
    BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(new Color(8, 12, 40));
    g.fillRect(0, 0, size, size);
    g.setColor(north ? new Color(70, 90, 120) : new Color(90, 90, 110));
    g.fillOval(10, 10, size - 20, size - 20);
    int ring = 50 + Math.abs(12 - hour) * 2;
    int offset = north ? 8 : -8;
    g.setColor(new Color(40, 220, 90));
    g.setStroke(new BasicStroke(10f));
    g.drawOval(size / 2 - ring, size / 2 - ring + offset, 2 * ring, 2 * ring);
    g.dispose();
    return image;
  }
}
