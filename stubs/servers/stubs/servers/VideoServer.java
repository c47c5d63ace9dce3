// Replacement for the video host's embed pages (GET embed/{video id}, setting url.video): a small HTML page
// that plays the requested video, here a page naming the id; 404 for other paths or a malformed id.
package stubs.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VideoServer implements HttpHandler {
  private static final Pattern EMBED = Pattern.compile("/embed/([A-Za-z0-9_-]{1,64})");

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    try {
      Matcher m = EMBED.matcher(exchange.getRequestURI().getPath());
      int status;
      String html;
      if (m.matches()) {
        String id = m.group(1);
        status = 200;
        html = "<!DOCTYPE html><html><head><title>Video " + id + "</title></head>"
            + "<body style=\"margin:0;background:#000;color:#fff\"><div id=\"player\" data-video=\"" + id + "\">"
            + "Playing video " + id + "</div></body></html>";
      } else {
        status = 404;
        html = "<!DOCTYPE html><html><body>Video unavailable</body></html>";
      }
      byte[] body = html.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    } finally {
      exchange.close();
    }
  }
}
