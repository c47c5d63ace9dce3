/*
 * Handles a satellite positions result. When the list of satellites above is non-empty, it centers
 * the map on the first entry and then loads satellite details, all inside one coroutine. A null or
 * empty result does nothing.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

import android.util.Log
import androidx.lifecycle.lifecycleScope
import model.SatellitePositions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.osmdroid.util.GeoPoint
import com.braritro.location.tracker.shareaddress.routefinder.utils.MapHelpers

class SatelliteDataHandler(
    private val activity: SatteliteTrackerMainActivity
) : (SatellitePositions?) -> Unit {

    override fun invoke(p1: SatellitePositions?) {
        if (p1 != null && p1.above.isNotEmpty()) {
            val lat = p1.above[0].satlat
            val lng = p1.above[0].satlng

            // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                try {
                    MapHelpers.centerMap(
                        activity.mController,
                        GeoPoint(p1.above[0].satlat, p1.above[0].satlng),
                        activity.zoomValue
                    )

                    // Details load in a child coroutine, and join suspends until that loading
                    // completes before the try block ends.
                    val air = launch {
                        loadSatelliteDetails(activity, p1)
                    }
                    air.join()

                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it still propagates, rather than being logged as
                    // a failure.
                    throw e
                } catch (e: Exception) {
                    // Any other error is logged, and the map keeps whatever centering already
                    // happened.
                    Log.e("SatelliteDataHandler", "Failed to update satellite details", e)
                }
            }
        }
    }
}
