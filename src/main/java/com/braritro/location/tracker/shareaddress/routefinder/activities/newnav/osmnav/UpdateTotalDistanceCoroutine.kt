/*
 * Shows the activity's total distance text, taken from totalDistanceValuesInKm, in the
 * total-distance view when run as a suspend block.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import kotlinx.coroutines.CoroutineScope

class UpdateTotalDistanceCoroutine(
    private val activity: OsmRouteAndNavActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.totalDistanceTv.text =
            activity.totalDistanceValuesInKm
    }
}
