/*
 * Boolean callback that ignores its argument, for any place that needs a handler doing nothing.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        //no-op
    }
}
