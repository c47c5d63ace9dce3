package showcaseconfig

import android.view.View

/** Display options of a showcase; a custom view replaces the inflated description layout. */
class ShowcaseOptions(val id: Int) {
    var customView: View? = null
}
