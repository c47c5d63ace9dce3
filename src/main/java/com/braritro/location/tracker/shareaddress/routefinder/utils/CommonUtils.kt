package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.view.View
import ui.ActionItem

object CommonUtils {
    /** Click handlers that screens share. */
    object ClickActions {
        /** Runs the clicked action item for the screen that shows it. */
        @JvmStatic
        fun onActionItemClick(activity: Activity, item: ActionItem, view: View) {
            item.action(activity)
        }
    }
}
