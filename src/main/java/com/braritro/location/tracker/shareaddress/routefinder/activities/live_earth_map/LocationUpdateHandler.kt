/*
 * Receives a location address as a callback and, on the main thread, loads the map for it and, on
 * the first valid fix, the weather as well. Both loads run as concurrent async jobs stored on the
 * activity. It waits for both jobs, then stops location updates.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map

import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LocationUpdateHandler(private val activity: LiveEarthMapGlobeQuizOSMActivity) : (LocationAddress) -> Unit {
    override fun invoke(it: LocationAddress) {
        CoroutineScope(Dispatchers.Main).launch {
            // A latitude or longitude of exactly 0.0 counts as no fix, so nothing loads; for
            // example, (0.0, 12.5) is skipped.
            if (it.latitude != 0.0 && it.longitude != 0.0) {
                activity.mapLoadingDeferred = async {
                    activity.mapValuesLoading(it)
                }

                // Weather is only requested on the first valid location
                if (activity.i == 1) {
                    // Moving the counter past 1 makes later callbacks skip the weather request.
                    activity.i++

                    try {
                        activity.weatherLoadingDeferred = async {
                            activity.weatherLoading(it)
                        }
                    } catch (e: Exception) {
                        // ignored
                    }
                }

                // Both jobs are started before either is awaited, so the map and weather loads
                // overlap.
                activity.mapLoadingDeferred.await()
                activity.weatherLoadingDeferred.await()
            }
            // This runs whether or not the coordinates were valid, so a single callback ends
            // location updates.
            activity.locationViewModel.stopLocationData()
        }
    }
}
