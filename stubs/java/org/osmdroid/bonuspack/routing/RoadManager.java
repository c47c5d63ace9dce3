// Stand-in for osmbonuspack's RoadManager (org.osmdroid.bonuspack.routing), which no Maven registry serves.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** Computes a road through the given waypoints. */
public abstract class RoadManager {
  public abstract Road getRoad(ArrayList<GeoPoint> waypoints);
}
