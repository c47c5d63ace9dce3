/*
 * Passes each single tap to PickController.pick with its event, so picking is centred on the touch
 * point, and returns true to mark the tap handled.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.view.GestureDetector
import android.view.MotionEvent

class PickGestureListener(private val controller: InfoGlobePathsPolygonsLabelsActivityUpdated.PickController):
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        controller.pick(event)
        return true
    }
}
