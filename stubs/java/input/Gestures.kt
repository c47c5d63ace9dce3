// Part of the stand-in for the globe library's renamed input package: a gesture handler the input support feeds.
package input

import android.view.MotionEvent

interface Gestures {
    /** True while the gesture moves the camera. */
    fun onTouchEvent(wwd: l9.g, event: MotionEvent): Boolean
}
