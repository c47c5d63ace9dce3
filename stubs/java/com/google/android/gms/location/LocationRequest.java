// Stand-in for Google Play services location (play-services-location) LocationRequest: the interval, fastest interval and priority of a request.
package com.google.android.gms.location;

public final class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private long interval = 3600000L;
  private long fastestInterval = 600000L;
  private int priority = PRIORITY_HIGH_ACCURACY;

  public static LocationRequest create() {
    return new LocationRequest();
  }

  public long getInterval() {
    return interval;
  }

  public void setInterval(long interval) {
    this.interval = interval;
  }

  public long getFastestInterval() {
    return fastestInterval;
  }

  public void setFastestInterval(long fastestInterval) {
    this.fastestInterval = fastestInterval;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }
}
