package listeners

import android.app.Activity
import android.view.View
import com.braritro.location.tracker.shareaddress.routefinder.activities.tourist_street_cam.tourist_street_cam_main_activity

/** Shared click listener of a screen; the index picks the screen's handler (25: the tourist attractions card, 26: the tourist hub's back arrow). */
class BackArrowClickListener(private val activity: Activity, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            25 -> (activity as tourist_street_cam_main_activity).openTouristAttraction(view)
            26 -> (activity as tourist_street_cam_main_activity).goBack(view)
            else -> activity.onBackPressed()
        }
    }
}
