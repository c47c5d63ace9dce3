// Stand-in for WorldWind Kotlin's BasicWorldWindowController (R8-renamed l9.a_2): hands the window's touch events to
// the gestures of the engine's input support; true while a gesture moves the camera, false for taps.
package l9

import android.view.MotionEvent

open class a_2(val wwd: g) {
    open fun onTouchEvent(event: MotionEvent): Boolean = wwd.engine.inputSupport.onTouchEvent(wwd, event)
}
