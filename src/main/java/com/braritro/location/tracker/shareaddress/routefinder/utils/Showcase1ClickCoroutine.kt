/*
 * Runs when the first showcase is clicked. It stops the showcase timer, waits on it, and records
 * STARTED in ShowcaseUtils.timerState. Then, on the main thread, it dismisses the showcase and
 * rewrites the prefs so that shouldShowShowcase1 returns false and shouldShowShowcase2 returns
 * true. As a suspend (CoroutineScope) -> Unit, an instance can be passed directly to launch as its
 * block.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timer.ShowcaseTimer
import showcaseview.ShowcaseView
import java.util.concurrent.atomic.AtomicReference

/**
 * Handles a click on the first showcase: restarts the timer, dismisses the showcase
 * and marks the second one as next.
 */
class Showcase1ClickCoroutine(
    private val showcaseTimer: ShowcaseTimer,
    private val showcaseViewRef: AtomicReference<ShowcaseView?>,
    private val context: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d(ShowcaseUtils.TAG, "showcase 1 clicked ")
        showcaseTimer.stopTimer()
        showcaseTimer.awaitTimer()
        // This is written only after stopTimer and awaitTimer have both returned, so anyone
        // reading timerState sees STARTED only once those timer calls are done.
        ShowcaseUtils.timerState = TrackingState.STARTED

        withContext(Dispatchers.Main) {
            // The reference is filled by showShowCase1 before the view is shown; the safe call
            // skips dismiss while it is still empty.
            showcaseViewRef.get()?.dismiss()
            val preferenceEditor: SharedPreferences.Editor = context.getSharedPreferences(
                "MyPrefs",
                Context.MODE_PRIVATE
            )
                .edit()
            preferenceEditor.putBoolean("showcase2_shown", true)
            preferenceEditor.putBoolean("showcase1_shown", false)
            Log.d(ShowcaseUtils.TAG, "onViewInflated: button click false")
            preferenceEditor.apply()
        }
    }
}
