/*
 * Splits clicks between two route finder handlers by the selector fixed at construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder;

import android.view.View;

public final class RouteFinderTertiaryClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteFinderOSMActivity activity;

    public RouteFinderTertiaryClickListener(RouteFinderOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteFinderOSMActivity.onVoiceClicked(activity, view);
                break;

            // Any non-zero selector, negative values included, runs this handler.
            default:
                RouteFinderOSMActivity.onBackClicked(activity, view);
                break;
        }
    }
}
