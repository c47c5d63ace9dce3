// Replacement servers for the web services the app calls. Each runs on this machine (loopback) on a port
// of its own; start() points the app's service-address setting (a system property) at it.
package stubs.servers;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ReplacementServers {
  private static boolean started;

  private ReplacementServers() {
  }

  /** Starts every replacement server once and sets the service-address properties to them. */
  public static synchronized void start() {
    if (started) {
      return;
    }
    started = true;
    // one line a service: serve("url.<service>", new <Service>Server());
    serve("url.osrm", new RoutingServer());
    serve("url.speedcams", new SpeedCameraServer());
    serve("url.weather", new WeatherServer());
    serve("url.geonames", new GeoNamesServer());
    serve("url.images", new ImagesServer());
    serve("url.nasa", new NasaServer());
    serve("url.aurora", new AuroraServer());
    serve("url.satellites", new SatelliteServer());
    serve("url.radio", new RadioServer());
    serve("url.flagpedia", new FlagServer());
    serve("url.flagcdn", new FlagServer());
    serve("url.countries", new CountriesServer());
    serve("url.restaurants", new RestaurantsServer());
    serve("url.video", new VideoServer());
    serve("url.probe", new ProbeServer());
    serve("url.nominatim", new ProvincesServer());
  }

  /** Serves handler on a loopback port and sets property to its base address (ending in '/'). */
  static void serve(String property, HttpHandler handler) {
    try {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      server.createContext("/", handler);
      server.start();
      System.setProperty(property, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
