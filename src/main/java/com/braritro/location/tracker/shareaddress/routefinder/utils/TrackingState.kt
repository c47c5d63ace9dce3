/*
 * Lists the three tracking states: started, paused, or NULL.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

enum class TrackingState {
    STARTED, PAUSED, NULL
}
