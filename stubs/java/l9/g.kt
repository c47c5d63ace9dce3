// Stand-in for WorldWind Kotlin's WorldWindow (R8-renamed l9.g): a view that draws nothing. It keeps the engine
// (layers, camera), its controller (touch events), the navigator events sent after each frame whose camera changed,
// a main-thread coroutine scope, and answers picks (a = pickAsync) on the CPU. d() = requestRedraw: one frame is run
// on the main looper for any number of requests.
package l9

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class g(context: Context) : View(context) {
    val engine = WorldWind()
    var controller: a_2 = a_2(this)
    val navigatorEvents = NavigatorEvents(this)
    val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var paused = false
    private var framePending = false
    private val handler = Handler(Looper.getMainLooper())
    private val frame = Runnable {
        framePending = false
        if (!paused) navigatorEvents.onFrameRendered(engine.g)
    }

    /** requestRedraw */
    fun d() {
        if (!framePending) {
            framePending = true
            handler.post(frame)
        }
    }

    /** pickAsync: what lies under the view point (x, y) within a width x height box. */
    fun a(x: Float, y: Float, width: Float, height: Float, pickCenter: Boolean): Deferred<PickedObjectList> =
        CompletableDeferred(engine.pick(x, y, width, height, pickCenter))

    fun onPause() {
        paused = true
        navigatorEvents.reset()
    }

    fun onResume() {
        paused = false
        d()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        engine.setViewport(w, h)
        d()
    }

    /** The window keeps every gesture it is touched with (a down is always taken) and gives it to the controller. */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        controller.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
}
