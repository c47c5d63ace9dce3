/*
 * Routes a click on one of the altitude meter screen's views to the matching static handler on
 * AltitudeMeterActivity. The handler is chosen by the index fixed at construction, so one listener
 * class serves three buttons.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.altitude;

import android.view.View;

public final class AltitudeMeterClickHandler implements View.OnClickListener {
    public final AltitudeMeterActivity activity;
    public final int index;

    public AltitudeMeterClickHandler(AltitudeMeterActivity altitudeMeterActivity, int index) {
        this.index = index;
        this.activity = altitudeMeterActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            AltitudeMeterActivity.onBackArrowClicked(this.activity, view);
        } else if (i == 1) {
            AltitudeMeterActivity.onFeetClicked(this.activity, view);
        } else {
            AltitudeMeterActivity.onShareAltClicked(this.activity, view);
        }
    }
}
