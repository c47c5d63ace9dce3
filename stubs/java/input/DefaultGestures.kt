// Stand-in for the globe library's renamed input.DefaultGestures: one-finger pan moves the looked-at point, a
// two-finger pinch changes the range to it. A finger that stays within the touch slop is a tap and is left alone.
package input

import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.hypot

class DefaultGestures : Gestures {
    private var lastX = 0f
    private var lastY = 0f
    private var lastSpan = 0f
    private var panning = false
    private var pinching = false

    override fun onTouchEvent(wwd: l9.g, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
                panning = false
                pinching = false
                return false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount == 2) {
                    lastSpan = span(event)
                    pinching = true
                    panning = false
                }
                return pinching
            }
            MotionEvent.ACTION_MOVE -> {
                if (pinching) {
                    if (event.pointerCount < 2) return true
                    val span = span(event)
                    if (span > 0f && lastSpan > 0f) wwd.engine.zoom((lastSpan / span).toDouble())
                    lastSpan = span
                    wwd.d()
                    return true
                }
                if (event.pointerCount != 1) return false
                val slop = ViewConfiguration.get(wwd.context).scaledTouchSlop
                if (!panning && hypot(event.x - lastX, event.y - lastY) > slop) panning = true
                if (panning) {
                    wwd.engine.pan(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                    wwd.d()
                }
                return panning
            }
            MotionEvent.ACTION_POINTER_UP -> return pinching
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasMoving = panning || pinching
                panning = false
                pinching = false
                return wasMoving
            }
        }
        return false
    }

    private fun span(event: MotionEvent) = hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0))
}
