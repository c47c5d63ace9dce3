/*
 * Sends a click on FinalDestinationActivity to its primary or secondary static handler, according
 * to the action code set at construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest;

import android.view.View;

public final class FinalDestinationClickListener implements View.OnClickListener {
    public final int action;
    public final FinalDestinationActivity activity;

    public FinalDestinationClickListener(FinalDestinationActivity finalDestinationActivity, int i) {
        this.action = i;
        this.activity = finalDestinationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FinalDestinationActivity finalDestinationActivity = this.activity;
        // Only code 0 selects the primary handler; 1 and every other value, negative ones
        // included, select the secondary handler.
        switch (i) {
            case 0:
                FinalDestinationActivity.onPrimaryClick(finalDestinationActivity, view);
                return;
            default:
                FinalDestinationActivity.onSecondaryClick(finalDestinationActivity, view);
                return;
        }
    }
}
