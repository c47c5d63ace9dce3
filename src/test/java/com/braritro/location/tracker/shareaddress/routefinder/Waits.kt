package com.braritro.location.tracker.shareaddress.routefinder

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, letting real time pass for background answers, until the condition holds (at most 20 s). */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
