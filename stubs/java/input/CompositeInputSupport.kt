// Stand-in for the globe library's renamed input.CompositeInputSupport: the things added to a window's input (its
// gestures, and whatever else is added); every touch event goes to each gesture handler among them.
package input

import android.view.MotionEvent

class CompositeInputSupport {
    val items: MutableList<Any> = ArrayList()

    fun add(item: Any) {
        if (!items.contains(item)) items.add(item)
    }

    fun onTouchEvent(wwd: l9.g, event: MotionEvent): Boolean {
        var consumed = false
        for (item in items) {
            if (item is Gestures && item.onTouchEvent(wwd, event)) consumed = true
        }
        return consumed
    }
}
