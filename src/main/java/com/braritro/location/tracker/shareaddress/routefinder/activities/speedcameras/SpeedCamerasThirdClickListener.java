/*
 * Routes a click to one of three more static handlers on the speed camera map screen, picked by
 * the selector set at construction, and passes the activity and view along unchanged.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras;

import android.view.View;

public final class SpeedCamerasThirdClickListener implements View.OnClickListener {

    public final int selector;
    public final SpeedCamerasMapOSMActivity activity;

    public SpeedCamerasThirdClickListener(SpeedCamerasMapOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                SpeedCamerasMapOSMActivity.onTertiaryFirstClick(activity, view);
                break;

            case 1:
                SpeedCamerasMapOSMActivity.onTertiarySecondClick(activity, view);
                break;

            // Every selector except 0 and 1 runs this handler; for example, 2 and 7 both land
            // here.
            default:
                SpeedCamerasMapOSMActivity.onTertiaryThirdClick(activity, view);
                break;
        }
    }
}
