package com.braritro.location.tracker.shareaddress.routefinder.utils

/**
 * Whether the next first-use showcase step may show now: set when the showcase timer ends, taken back
 * once the main screen shows a step.
 */
object ShowcasePreferences {
    @Volatile
    private var shouldShowShowcase = false

    @JvmStatic
    fun setShouldShowShowcase(value: Boolean) {
        shouldShowShowcase = value
    }

    @JvmStatic
    fun shouldShowShowcase(): Boolean = shouldShowShowcase
}
