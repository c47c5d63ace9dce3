// Stand-in for the globe library's renamed input.ViewGestures: a two-finger rotation turns the heading and a
// three-finger vertical drag tilts the camera, both around the looked-at point.
package input

import android.view.MotionEvent
import kotlin.math.atan2

class ViewGestures : Gestures {
    private var lastAngle = 0.0
    private var lastY = 0f
    private var fingers = 0

    override fun onTouchEvent(wwd: l9.g, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> fingers = 1
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                fingers = if (event.actionMasked == MotionEvent.ACTION_POINTER_DOWN) event.pointerCount else event.pointerCount - 1
                if (fingers == 2 && event.pointerCount >= 2) lastAngle = angle(event)
                lastY = centroidY(event)
                return fingers >= 2
            }
            MotionEvent.ACTION_MOVE -> {
                if (fingers == 2 && event.pointerCount == 2) {
                    val angle = angle(event)
                    wwd.engine.arc(-(angle - lastAngle), 0.0)
                    lastAngle = angle
                    wwd.d()
                    return true
                }
                if (fingers == 3 && event.pointerCount == 3) {
                    val y = centroidY(event)
                    wwd.engine.arc(0.0, ((lastY - y) * 0.25).toDouble())
                    lastY = y
                    wwd.d()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val wasMoving = fingers >= 2
                fingers = 0
                return wasMoving
            }
        }
        return false
    }

    private fun angle(event: MotionEvent) =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble()))

    private fun centroidY(event: MotionEvent): Float {
        var sum = 0f
        for (i in 0 until event.pointerCount) sum += event.getY(i)
        return sum / event.pointerCount
    }
}
