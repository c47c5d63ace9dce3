/*
 * Adds a showToast extension to every Context that shows the message with Toast.LENGTH_SHORT.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.widget.Toast

/** Shows a short toast. */
fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
