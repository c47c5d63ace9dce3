/*
 * Moves the map to the current location and shows the remaining distance and time. The distance is
 * passed in, and the time is read from the activity when the block runs.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import kotlinx.coroutines.CoroutineScope
import org.osmdroid.views.MapController

class UpdateRemainingCoroutine(
    private val activity: OsmRouteAndNavActivity,
    private val remDistance: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Move the map to the current location
        (activity.binding.liveEarthQuizMapview.controller as MapController).animateTo(
            activity.myLocationOverlay!!.location, null, null, null
        )
        activity.binding.remainingDistanceTv.text = remDistance
        activity.binding.remainingTimeTv.text = activity.remTime
    }
}
