package showcaseconfig

import android.graphics.Rect
import android.view.View

/** The view a showcase points at. */
class ViewTarget(val view: View) {

    /** The target's bounds in window coordinates. */
    fun bounds(): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
