/*
 * Turns one answer of the satellite service into the tracker's map layer. The activity's old
 * markers come off first, then one tappable marker is added per satellite, and the bottom sheet
 * shows the first satellite until another marker is tapped.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

import model.SatellitePositions
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/** Puts a marker on the map for each satellite above and shows the first one's details in the bottom sheet. */
fun loadSatelliteDetails(activity: SatteliteTrackerMainActivity, positions: SatellitePositions) {
    // Clearing first keeps repeated loads from stacking markers from earlier answers.
    activity.removeMarkersFromMap()
    val mapView = activity.binding.mapView
    for (satellite in positions.above) {
        val marker = Marker(mapView)
        marker.position = GeoPoint(satellite.satlat, satellite.satlng)
        marker.title = satellite.satname
        marker.snippet = satellite.launchDate
        marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        marker.setOnMarkerClickListener { _, _ ->
            activity.showSatelliteDetails(satellite.satname, satellite.launchDate)
            true
        }
        mapView.overlays.add(marker)
        activity.satelliteMarkers.add(marker)
    }
    // The list must hold at least one satellite here, since its first entry is read by index.
    val first = positions.above[0]
    activity.showSatelliteDetails(first.satname, first.launchDate)
    mapView.invalidate()
}
