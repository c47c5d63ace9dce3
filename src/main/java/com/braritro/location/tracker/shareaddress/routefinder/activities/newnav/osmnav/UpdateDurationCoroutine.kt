package com.braritro.location.tracker.shareaddress.routefinder.activities.newnav.osmnav

import kotlinx.coroutines.CoroutineScope

class UpdateDurationCoroutine(
    private val activity: OsmRouteAndNavActivity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Copies the activity's elapsed-duration text into the duration view when run as a suspend
     * block, computing nothing itself.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.durationTv.text =
            activity.elapsedDurationText
    }
}
