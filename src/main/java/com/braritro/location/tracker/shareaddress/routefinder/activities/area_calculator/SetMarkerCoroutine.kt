/*
 * Suspend block that places the activity's marker using its latitude, longitude, zoom and name
 * fields, read when the block runs rather than when it is built.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator

import kotlinx.coroutines.CoroutineScope

class SetMarkerCoroutine(private val activity: AreaCalculatorActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setMarker(
            activity.latitudeLiveGlobeQuize,
            activity.longitudeLiveGlobeQuize,
            activity.zoomValue,
            activity.viewNameLiveGlobeQuize
        )
    }
}
