/*
 * Routes a click to one of three static button handlers on DetailedFinalDestInfoActivity, chosen
 * by the action code given at construction, so one class serves several buttons.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest;

import android.view.View;

public final class DetailedFinalDestInfoButtonClickListener implements View.OnClickListener {
    public final int action;
    public final DetailedFinalDestInfoActivity activity;

    public DetailedFinalDestInfoButtonClickListener(DetailedFinalDestInfoActivity detailedFinalDestInfoActivity, int i) {
        this.action = i;
        this.activity = detailedFinalDestInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        DetailedFinalDestInfoActivity detailedFinalDestInfoActivity = this.activity;
        // Codes 0 and 1 choose the primary and secondary button handlers; every other code, for
        // example 2 or 7, falls to the tertiary handler instead of failing.
        switch (i) {
            case 0:
                DetailedFinalDestInfoActivity.onPrimaryButtonClick(detailedFinalDestInfoActivity, view);
                return;
            case 1:
                DetailedFinalDestInfoActivity.onSecondaryButtonClick(detailedFinalDestInfoActivity, view);
                return;
            default:
                DetailedFinalDestInfoActivity.onTertiaryButtonClick(detailedFinalDestInfoActivity, view);
                return;
        }
    }
}
