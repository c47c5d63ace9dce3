/*
 * Suspend block that pauses the shared showcase timer and records PAUSED in
 * ShowcaseUtils.timerState, so later handlers see the paused state.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import timer.ShowcaseTimer

class ShowcaseOneTimerPauseCoroutine(
    private val showcaseTimer: ShowcaseTimer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("DialogTagLog", "showShowCase1: Timer paused")
        showcaseTimer.pause()
        ShowcaseUtils.timerState = TrackingState.PAUSED
    }
}
