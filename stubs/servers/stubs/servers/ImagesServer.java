// Replacement for the image hosts whose pictures the app loads by address (picture of the day, rover photos, ...):
// any GET answers a small PNG generated for that request (its colour follows the path). Setting: url.images.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public final class ImagesServer implements HttpHandler {

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      if (!"GET".equals(exchange.getRequestMethod()) && !"HEAD".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        return;
      }
      byte[] png = placeholder(exchange.getRequestURI().getPath(), 160, 120);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      if ("HEAD".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(200, -1);
        return;
      }
      exchange.sendResponseHeaders(200, png.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(png);
      }
    } finally {
      exchange.close();
    }
  }

  /** A plain picture of the given size: a background and a centred square whose colours follow the key. */
  static byte[] placeholder(String key, int width, int height) throws IOException {
    int hash = key.hashCode();
    Color background = new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f));
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(background);
    g.fillRect(0, 0, width, height);
    g.setColor(background.brighter());
    int side = Math.min(width, height) / 2;
    g.fillRect((width - side) / 2, (height - side) / 2, side, side);
    g.dispose();
    return png(image);
  }

  static byte[] png(BufferedImage image) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ImageIO.write(image, "png", bytes);
    return bytes.toByteArray();
  }
}
