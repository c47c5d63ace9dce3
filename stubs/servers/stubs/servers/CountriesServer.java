// Replacement for the REST Countries v2 service (https://restcountries.com/v2/, setting url.countries).
// GET name/{name}: the countries of a small table whose name or one of whose other spellings contains {name}
// (case-insensitive), as a JSON array in the service's v2 shape; 404 with the service's error object when none does.
package stubs.servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers from a fixed table of eight countries, each with one calling code, one currency and one
 * language, where the REST Countries v2 service covers every country and also gives fields this
 * table lacks, such as the flag and the native name.
 */
public final class CountriesServer implements HttpHandler {
  private static final List<Map<String, Object>> COUNTRIES = new ArrayList<>();

  static {
    add("United States of America", "US", "USA", "Washington, D.C.", 9629091, 329484123, "Americas", "Northern America",
        "1", new String[] {"UTC-05:00", "UTC-06:00", "UTC-07:00", "UTC-08:00"}, "USD", "United States dollar", "$",
        "en", "English", 38.0, -97.0, "US", "USA", "United States of America");
    add("Canada", "CA", "CAN", "Ottawa", 9984670, 38005238, "Americas", "Northern America",
        "1", new String[] {"UTC-05:00", "UTC-06:00", "UTC-07:00", "UTC-08:00"}, "CAD", "Canadian dollar", "$",
        "en", "English", 60.0, -95.0, "CA");
    add("Brazil", "BR", "BRA", "Brasília", 8515767, 212559409, "Americas", "South America",
        "55", new String[] {"UTC-03:00", "UTC-04:00"}, "BRL", "Brazilian real", "R$",
        "pt", "Portuguese", -10.0, -55.0, "BR", "Brasil", "Federative Republic of Brazil");
    add("Australia", "AU", "AUS", "Canberra", 7692024, 25687041, "Oceania", "Australia and New Zealand",
        "61", new String[] {"UTC+10:00", "UTC+08:00"}, "AUD", "Australian dollar", "$",
        "en", "English", -27.0, 133.0, "AU");
    add("India", "IN", "IND", "New Delhi", 3287590, 1380004385, "Asia", "Southern Asia",
        "91", new String[] {"UTC+05:30"}, "INR", "Indian rupee", "₹",
        "hi", "Hindi", 20.0, 77.0, "IN", "Bhārat", "Republic of India");
    add("France", "FR", "FRA", "Paris", 551695, 67391582, "Europe", "Western Europe",
        "33", new String[] {"UTC+01:00"}, "EUR", "Euro", "€",
        "fr", "French", 46.0, 2.0, "FR", "French Republic", "République française");
    add("Egypt", "EG", "EGY", "Cairo", 1002450, 102334403, "Africa", "Northern Africa",
        "20", new String[] {"UTC+02:00"}, "EGP", "Egyptian pound", "£",
        "ar", "Arabic", 27.0, 30.0, "EG", "Arab Republic of Egypt");
    add("Japan", "JP", "JPN", "Tokyo", 377930, 125836021, "Asia", "Eastern Asia",
        "81", new String[] {"UTC+09:00"}, "JPY", "Japanese yen", "¥",
        "ja", "Japanese", 36.0, 138.0, "JP", "Nippon", "Nihon");
  }

  private static void add(String name, String alpha2, String alpha3, String capital, double area, long population,
      String region, String subregion, String callingCode, String[] timezones, String currencyCode,
      String currencyName, String currencySymbol, String languageCode, String languageName, double lat, double lng,
      String... altSpellings) {
    Map<String, Object> c = new LinkedHashMap<>();
    c.put("name", name);
    c.put("alpha2Code", alpha2);
    c.put("alpha3Code", alpha3);
    c.put("altSpellings", altSpellings);
    c.put("capital", capital);
    c.put("area", area);
    c.put("population", population);
    c.put("region", region);
    c.put("subregion", subregion);
    c.put("callingCodes", new String[] {callingCode});
    c.put("timezones", timezones);
    Map<String, Object> currency = new LinkedHashMap<>();
    currency.put("code", currencyCode);
    currency.put("name", currencyName);
    currency.put("symbol", currencySymbol);
    c.put("currencies", new Object[] {currency});
    Map<String, Object> language = new LinkedHashMap<>();
    language.put("iso639_1", languageCode);
    language.put("name", languageName);
    c.put("languages", new Object[] {language});
    c.put("latlng", new double[] {lat, lng});
    COUNTRIES.add(c);
  }

  /** The names the table knows the country of that alpha-2 code by: its name, its codes and its other spellings. */
  static List<String> names(String alpha2) {
    List<String> names = new ArrayList<>();
    for (Map<String, Object> c : COUNTRIES) {
      if (c.get("alpha2Code").equals(alpha2)) {
        names.add((String) c.get("name"));
        names.add((String) c.get("alpha3Code"));
        names.addAll(List.of((String[]) c.get("altSpellings")));
      }
    }
    return names;
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    List<Map<String, Object>> found = new ArrayList<>();
    // The query string is never read, so the v2 fullText option has no effect here: a country
    // always matches when the text occurs anywhere in its name or in one of its other spellings.
    if (path.startsWith("/name/") && path.length() > "/name/".length()) {
      String query = path.substring("/name/".length()).toLowerCase(Locale.ROOT);
      for (Map<String, Object> c : COUNTRIES) {
        boolean match = ((String) c.get("name")).toLowerCase(Locale.ROOT).contains(query);
        for (String s : (String[]) c.get("altSpellings")) {
          match |= s.toLowerCase(Locale.ROOT).contains(query);
        }
        if (match) {
          found.add(c);
        }
      }
    }
    String body;
    int status;
    if (found.isEmpty()) {
      status = 404;
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("status", 404);
      error.put("message", "Not Found");
      body = new Gson().toJson(error);
    } else {
      status = 200;
      body = new Gson().toJson(found);
    }
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
