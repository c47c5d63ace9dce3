// Test host's geocoder: a Robolectric shadow of android.location.Geocoder that answers from the small
// gazetteer (reverse: the nearest place; forward: places matching the name). Robolectric's own
// ShadowGeocoder keeps its results per Geocoder instance and has no synchronous name lookup.
package stubs.servers;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
    for (Gazetteer.Place place : Gazetteer.search(locationName, maxResults)) {
      result.add(toAddress(place));
    }
    return result;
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
