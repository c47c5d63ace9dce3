/*
 * Error callback that logs the given message at debug level, then has the activity remove its map
 * markers.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

import android.util.Log

class ApiErrorHandler(
    private val activity: SatteliteTrackerMainActivity
) : (String) -> Unit {

    override fun invoke(message: String) {
        Log.d("TAGGING", "Error: $message")
        activity.removeMarkersFromMap()
    }
}
