package listener

import android.view.View

/** Told when a showcase has inflated its description view, so that its buttons can be wired. */
interface ViewInflatedListener {
    fun onViewInflated(view: View)
}
