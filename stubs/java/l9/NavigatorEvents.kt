// Stand-in for WorldWind Kotlin's navigator event support of a WorldWindow (its listener list is R8-renamed c):
// after each frame whose camera differs from the last it tells the listeners MOVED, and STOPPED once the camera
// has stayed put for stoppedEventDelay milliseconds.
package l9

import android.os.Handler
import android.os.Looper

class NavigatorEvents(private val wwd: g) {
    @JvmField val c: MutableList<z9.f_2> = ArrayList()
    var stoppedEventDelay = 250L
    private val lastCamera = p9.c_2()
    private var hasLastCamera = false
    private val handler = Handler(Looper.getMainLooper())
    private val stopped = Runnable { notify(z9.a_2.STOPPED) }

    fun onFrameRendered(camera: p9.c_2) {
        if (hasLastCamera && lastCamera == camera) return
        lastCamera.copy(camera)
        hasLastCamera = true
        notify(z9.a_2.MOVED)
        handler.removeCallbacks(stopped)
        handler.postDelayed(stopped, stoppedEventDelay)
    }

    fun reset() {
        handler.removeCallbacks(stopped)
    }

    private fun notify(action: z9.a_2) {
        val event = z9.b_2(p9.c_2().copy(lastCamera), action)
        for (listener in c.toList()) listener.onNavigatorEvent(wwd, event)
    }
}
