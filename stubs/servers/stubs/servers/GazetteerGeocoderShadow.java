// Test host's geocoder: a Robolectric shadow of android.location.Geocoder that answers from the small
// gazetteer (reverse: the nearest place; forward: a country the app's globe and quiz name, by its name or another of
// the countries service's names for it ("usa", "Republic of India"), at its point in the app's asset
// country_names_latlng.json, then the places matching the name). Robolectric's own
// ShadowGeocoder keeps its results per Geocoder instance and has no synchronous name lookup.
package stubs.servers;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GazetteerGeocoderShadow {
  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
      throw new IllegalArgumentException("latitude or longitude out of range");
    }
    List<Address> result = new ArrayList<>();
    Gazetteer.Place place = Gazetteer.nearest(latitude, longitude);
    if (place != null && maxResults > 0) {
      result.add(toAddress(place));
    }
    return result;
  }

  @Implementation
  protected List<Address> getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude,
      double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
    List<Address> result = new ArrayList<>();
    Address country = country(locationName);
    if (country != null && maxResults > 0) {
      result.add(country);
    }
    for (Gazetteer.Place place : Gazetteer.search(locationName, maxResults - result.size())) {
      result.add(toAddress(place));
    }
    return result;
  }

  /** The globe's country (country_names_latlng.json) that goes by this name, at its point; null when none does. */
  private static Address country(String name) {
    try (Reader in = new InputStreamReader(
        RuntimeEnvironment.getApplication().getAssets().open("country_names_latlng.json"), StandardCharsets.UTF_8)) {
      for (JsonElement e : JsonParser.parseReader(in).getAsJsonArray()) {
        JsonObject c = e.getAsJsonObject();
        List<String> names = CountriesServer.names(c.get("countrycode").getAsString());
        names.add(c.get("country").getAsString());
        if (names.stream().anyMatch(n -> n.equalsIgnoreCase(String.valueOf(name).trim()))) {
          Address address = new Address(Locale.getDefault());
          address.setFeatureName(c.get("country").getAsString());
          address.setCountryName(c.get("country").getAsString());
          address.setCountryCode(c.get("countrycode").getAsString());
          address.setLatitude(c.get("latitude").getAsDouble());
          address.setLongitude(c.get("longitude").getAsDouble());
          address.setAddressLine(0, c.get("country").getAsString());
          return address;
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return null;
  }

  private static Address toAddress(Gazetteer.Place place) {
    Address address = new Address(Locale.getDefault());
    address.setFeatureName(place.name);
    if ("P".equals(place.fcl)) {
      address.setLocality(place.name);
    }
    address.setAdminArea(place.adminName1);
    address.setCountryName(place.countryName);
    address.setCountryCode(place.countryCode);
    address.setLatitude(place.lat);
    address.setLongitude(place.lng);
    address.setAddressLine(0, place.addressLine());
    return address;
  }
}
