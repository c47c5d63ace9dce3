package showcaseconfig

import androidx.annotation.LayoutRes
import listener.ViewInflatedListener
import showcaseview.ShapeType

/** What a showcase shows: its target, title, description layout, shape and the listener of the inflated layout. */
class ShowcaseConfig(val id: Int) {
    var target: ViewTarget? = null
    var title: String? = null
    @LayoutRes
    var layoutRes: Int = 0
    var listener: ViewInflatedListener? = null
    var shape: ShapeType = ShapeType.RECTANGLE
}
