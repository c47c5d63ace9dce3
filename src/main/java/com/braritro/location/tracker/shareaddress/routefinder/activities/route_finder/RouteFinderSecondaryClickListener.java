/*
 * Sends a click to one of three further route finder handlers, picked by the selector set in the
 * constructor, and passes the activity and view along unchanged.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder;

import android.view.View;

public final class RouteFinderSecondaryClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteFinderOSMActivity activity;

    public RouteFinderSecondaryClickListener(RouteFinderOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteFinderOSMActivity.onMapType3Clicked(activity, view);
                break;

            case 1:
                RouteFinderOSMActivity.onNavigateClicked(activity, view);
                break;

            // Every selector other than 0 or 1 runs this handler.
            default:
                RouteFinderOSMActivity.onSearchClicked(activity, view);
                break;
        }
    }
}
