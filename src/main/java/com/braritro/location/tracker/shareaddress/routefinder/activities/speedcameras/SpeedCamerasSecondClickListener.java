/*
 * Sends a click to one of four further static handlers on the speed camera map screen, chosen by
 * the selector fixed in the constructor. The stored activity and the clicked view pass through
 * unchanged, with no other state kept.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras;

import android.view.View;

public final class SpeedCamerasSecondClickListener implements View.OnClickListener {

    public final int selector;
    public final SpeedCamerasMapOSMActivity activity;

    public SpeedCamerasSecondClickListener(SpeedCamerasMapOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                SpeedCamerasMapOSMActivity.onSecondaryFirstClick(activity, view);
                break;

            case 1:
                SpeedCamerasMapOSMActivity.onSecondarySecondClick(activity, view);
                break;

            case 2:
                SpeedCamerasMapOSMActivity.onSecondaryThirdClick(activity, view);
                break;

            // All selectors other than 0, 1 and 2, negative values included, fall through to this
            // fourth handler.
            default:
                SpeedCamerasMapOSMActivity.onSecondaryFourthClick(activity, view);
                break;
        }
    }
}
