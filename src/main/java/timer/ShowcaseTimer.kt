package timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * A pausable countdown on the main thread that tells its state through [stateFlow]; the first-use
 * showcase waits for it to finish.
 */
class ShowcaseTimer {

    enum class TimerState { Idle, Running, Paused, Finished }

    var durationMillis: Long = 60000L

    private val handler = Handler(Looper.getMainLooper())
    private val finish = Runnable {
        remainingMillis = 0L
        state.value = TimerState.Finished
    }
    private var remainingMillis: Long = -1L
    private var runningSince: Long = 0L

    private val state = MutableStateFlow(TimerState.Idle)
    val stateFlow: StateFlow<TimerState> = state

    /** Starts the countdown, or goes on from where [pause] left it. */
    fun start() {
        if (state.value == TimerState.Running) return
        if (remainingMillis <= 0L) remainingMillis = durationMillis
        runningSince = SystemClock.uptimeMillis()
        handler.postDelayed(finish, remainingMillis)
        state.value = TimerState.Running
    }

    /** Holds the countdown; [start] goes on with the time left. */
    fun pause() {
        if (state.value != TimerState.Running) return
        handler.removeCallbacks(finish)
        remainingMillis = (remainingMillis - (SystemClock.uptimeMillis() - runningSince)).coerceAtLeast(1L)
        state.value = TimerState.Paused
    }

    /** Stops the countdown and forgets the time left. */
    fun stopTimer() {
        handler.removeCallbacks(finish)
        remainingMillis = -1L
        state.value = TimerState.Idle
    }

    /** Runs the countdown again (a full one after [stopTimer]) and returns once it is running. */
    suspend fun awaitTimer() {
        start()
        stateFlow.first { it == TimerState.Running }
    }
}
