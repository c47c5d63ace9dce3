// Stand-in for osmbonuspack's RoadNode (org.osmdroid.bonuspack.routing), which no Maven registry serves.
package org.osmdroid.bonuspack.routing;

import org.osmdroid.util.GeoPoint;

/** One step of a road: where the maneuver is, its kind, its instruction text and the leg that follows it. */
public class RoadNode {
  /** Index into the app's direction_icons array (see OSRMRoadManager). */
  public int mManeuverType;
  public String mInstructions;
  public GeoPoint mLocation;
  /** Length of the following leg in km. */
  public double mLength;
  /** Duration of the following leg in s. */
  public double mDuration;
}
