/*
 * Dispatches a click on the speed camera map screen to one of four static handlers, picked by the
 * selector set at construction. The listener holds only the activity and the selector, and hands
 * the clicked view straight through.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras;

import android.view.View;

public final class SpeedCamerasFirstClickListener implements View.OnClickListener {

    public final int selector;
    public final SpeedCamerasMapOSMActivity activity;

    public SpeedCamerasFirstClickListener(SpeedCamerasMapOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                SpeedCamerasMapOSMActivity.onPrimaryFirstClick(activity, view);
                break;

            case 1:
                SpeedCamerasMapOSMActivity.onPrimarySecondClick(activity, view);
                break;

            case 2:
                SpeedCamerasMapOSMActivity.onPrimaryThirdClick(activity, view);
                break;

            // Selector 3 and every value outside 0 to 2 run this fourth handler, so an unexpected
            // selector still triggers it.
            default:
                SpeedCamerasMapOSMActivity.onPrimaryFourthClick(activity, view);
                break;
        }
    }
}
