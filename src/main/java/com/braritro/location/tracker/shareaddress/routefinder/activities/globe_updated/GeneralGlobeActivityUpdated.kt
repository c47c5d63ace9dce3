package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.view.View

/**
 * A globe screen that reports what the user picked as a message (the names of the picked
 * objects), which subclasses show.
 */
open class GeneralGlobeActivityUpdated : BasicGlobeActivityUpdated() {

    private var message: String = ""

    fun setMessage(message: String) {
        this.message = message
    }

    fun getMessage(): String {
        return message
    }

    companion object {
        /** The screen's back arrow leaves the globe. */
        @JvmStatic
        fun onViewClick(activity: GeneralGlobeActivityUpdated, view: View) {
            activity.onBackPressed()
        }
    }
}
