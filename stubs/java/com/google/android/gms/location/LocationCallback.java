// Stand-in for Google Play services location (play-services-location) LocationCallback: receives the fixes of a request.
package com.google.android.gms.location;

public abstract class LocationCallback {
  /** Called with each batch of fixes; subclasses override it. */
  public void onLocationResult(LocationResult result) {
  }
}
