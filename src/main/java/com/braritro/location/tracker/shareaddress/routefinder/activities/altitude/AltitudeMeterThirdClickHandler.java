/*
 * Sends a click on the altitude screen to either the meter-image handler or the share-card handler
 * on AltitudeMeterActivity, depending on the index given at construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.altitude;

import android.view.View;

public final class AltitudeMeterThirdClickHandler implements View.OnClickListener {
    public final AltitudeMeterActivity activity;
    public final int index;

    public AltitudeMeterThirdClickHandler(AltitudeMeterActivity altitudeMeterActivity, int index) {
        this.index = index;
        this.activity = altitudeMeterActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.index == 0) {
            AltitudeMeterActivity.onMeterImageClicked(this.activity, view);
        } else {
            AltitudeMeterActivity.onShareCardClicked(this.activity, view);
        }
    }
}
