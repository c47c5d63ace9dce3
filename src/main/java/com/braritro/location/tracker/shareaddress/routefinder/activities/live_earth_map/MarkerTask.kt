/*
 * When invoked as a suspend block, reads the activity's current latitude, longitude, zoom and view
 * name, and places the current-position marker with them.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map

import kotlinx.coroutines.CoroutineScope

class MarkerTask(private val activity: LiveEarthMapGlobeQuizOSMActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val latitude = activity.latitudeLiveGlobeQuize
        val longitude = activity.longitudeLiveGlobeQuize

        val zoom = activity.zoomValue
        val viewName = activity.viewNameLiveGlobeQuize

        activity.setMarkerCurrent(latitude, longitude, zoom, viewName)
    }
}
