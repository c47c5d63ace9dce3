/*
 * Fills the total-distance and duration views with text from NavigateUtility. It is a suspend
 * block that takes a CoroutineScope and reads the activity's binding and coordinate fields each
 * time it runs.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import com.braritro.location.tracker.shareaddress.routefinder.utils.NavigateUtility
import kotlinx.coroutines.CoroutineScope

class RoadMetricsCoroutine(
    private val activity: OsmRouteAndNavActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both calls get the same four coordinates, read from the activity when the block runs, so
        // they match its current and destination fields at that moment.
        activity.binding.totalDistanceTv.text = NavigateUtility.calculateRoadLength(
            activity,
            activity.currentLat,
            activity.currentLon,
            activity.destinationLat,
            activity.destinationLon
        )
        activity.binding.durationTv.text = NavigateUtility.calculateRoadDuration(
            activity,
            activity.currentLat,
            activity.currentLon,
            activity.destinationLat,
            activity.destinationLon
        )
    }
}
