// A small gazetteer (a handful of places with GeoNames-style fields): the data behind the place-search
// replacement server and the test host's geocoder.
package stubs.servers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Gazetteer {
  /** One place, with the fields GeoNames gives for it. */
  public static final class Place {
    public final int geonameId;
    public final String name;
    public final double lat;
    public final double lng;
    public final String countryName;
    public final String countryCode;
    public final String adminName1;
    public final String adminCode1;
    public final String iso3166_2;
    public final String fcl;
    public final String fcode;
    public final int population;

    Place(int geonameId, String[] f) {
      this.geonameId = geonameId;
      name = f[0];
      lat = Double.parseDouble(f[1]);
      lng = Double.parseDouble(f[2]);
      countryName = f[3];
      countryCode = f[4];
      adminName1 = f[5];
      adminCode1 = f[6];
      iso3166_2 = f[7];
      fcl = f[8];
      fcode = f[9];
      population = Integer.parseInt(f[10]);
    }

    public String fclName() {
      switch (fcl) {
        case "P": return "city, village,...";
        case "S": return "spot, building, farm";
        case "T": return "mountain,hill,rock,... ";
        // GeoNames has further feature classes (A, H, L, R, U, V); every class but P, S and T gets
        // the name of class A here.
        default: return "country, state, region,...";
      }
    }

    public String fcodeName() {
      switch (fcode) {
        case "PPLC": return "capital of a political entity";
        case "PPLA": return "seat of a first-order administrative division";
        case "PPLA2": return "seat of a second-order administrative division";
        case "BLDG": return "building(s)";
        case "MT": return "mountain";
        // Codes not listed, whatever their kind, are all named populated place here, while
        // GeoNames gives each feature code its own name.
        default: return "populated place";
      }
    }

    /** "name, region, country", the address line a geocoder gives. */
    public String addressLine() {
      return name + ", " + adminName1 + ", " + countryName;
    }
  }

  // name | lat | lng | country | code | admin1 | adminCode1 | ISO3166_2 | fcl | fcode | population
  private static final String[] ROWS = {
      "Sydney Opera House|-33.85847|151.2148304|Australia|AU|New South Wales|02|NSW|S|BLDG|0",
      "Sydney|-33.86785|151.20732|Australia|AU|New South Wales|02|NSW|P|PPLA|4627345",
      "London|51.50853|-0.12574|United Kingdom|GB|England|ENG|ENG|P|PPLC|8961989",
      "Paris|48.85341|2.3488|France|FR|Île-de-France|11|IDF|P|PPLC|2138551",
      "Paris|33.66094|-95.55551|United States|US|Texas|TX|TX|P|PPLA2|24782",
      "Berlin|52.52437|13.41053|Germany|DE|Berlin|16|BE|P|PPLC|3426354",
      "New York City|40.71427|-74.00597|United States|US|New York|NY|NY|P|PPL|8804190",
      "Tokyo|35.6895|139.69171|Japan|JP|Tokyo|40|13|P|PPLC|8336599",
      "Lahore|31.558|74.35071|Pakistan|PK|Punjab|04|PB|P|PPLA|6310888",
      "Karachi|24.8608|67.0104|Pakistan|PK|Sindh|05|SD|P|PPLA|11624219",
      "Cairo|30.06263|31.24967|Egypt|EG|Cairo|11|C|P|PPLC|9606916",
      "Rome|41.89193|12.51133|Italy|IT|Lazio|07|62|P|PPLC|2318895",
      "Toronto|43.70643|-79.39864|Canada|CA|Ontario|08|ON|P|PPLA|2600000",
      "Mount Everest|27.98806|86.92528|Nepal|NP|Koshi Province|P1|P1|T|MT|0",
  };

  private static final List<Place> PLACES = new ArrayList<>();

  static {
    for (int i = 0; i < ROWS.length; i++) {
      // Ids run from 9000001 in row order, not the places' own GeoNames ids.
      PLACES.add(new Place(9000001 + i, ROWS[i].split("\\|")));
    }
  }

  private Gazetteer() {
  }

  /** Places whose name starts with the query (first) or contains it, ignoring case; at most max. */
  public static List<Place> search(String query, int max) {
    String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    List<Place> prefix = new ArrayList<>();
    List<Place> contains = new ArrayList<>();
    if (!q.isEmpty()) {
      for (Place p : PLACES) {
        String n = p.name.toLowerCase(Locale.ROOT);
        if (n.startsWith(q)) {
          prefix.add(p);
        } else if (n.contains(q) || q.startsWith(n + ",") || q.startsWith(n + " ")) {
          contains.add(p);
        }
      }
    }
    prefix.addAll(contains);
    return prefix.subList(0, Math.min(Math.max(max, 0), prefix.size()));
  }

  /** The place nearest to the point (great-circle distance). */
  public static Place nearest(double lat, double lng) {
    Place best = null;
    double bestDistance = Double.MAX_VALUE;
    for (Place p : PLACES) {
      double d = distanceKm(lat, lng, p.lat, p.lng);
      if (d < bestDistance) {
        bestDistance = d;
        best = p;
      }
    }
    return best;
  }

  public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
    double dLat = Math.toRadians(lat2 - lat1);
    double dLng = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
