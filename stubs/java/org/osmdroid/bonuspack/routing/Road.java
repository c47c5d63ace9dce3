// Stand-in for osmbonuspack's Road (org.osmdroid.bonuspack.routing), which no Maven registry serves.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

import java.util.ArrayList;

/** A computed road: its shape, its length in km, its duration in s and its turn-by-turn steps. */
public class Road {
  /** Length in kilometres. */
  public double mLength;
  /** Duration in seconds. */
  public double mDuration;
  /** The steps (maneuvers) in order. */
  public ArrayList<RoadNode> mNodes = new ArrayList<>();
  /** The full shape of the road. */
  public ArrayList<GeoPoint> mRouteHigh = new ArrayList<>();

  public Road() {
  }

  /** The road when no route could be had: a straight line through the waypoints, no steps, length 0. */
  public Road(ArrayList<GeoPoint> waypoints) {
    for (GeoPoint p : waypoints) {
      mRouteHigh.add(p.clone());
    }
  }
}
