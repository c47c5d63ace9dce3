/*
 * Forwards a click to one of three further static route tracker handlers, chosen by the selector
 * set when the listener is built, with the activity and view passed straight through.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker;

import android.view.View;

public final class RouteTrackerSecondClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteTrackerOSMActivity activity;

    public RouteTrackerSecondClickListener(RouteTrackerOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteTrackerOSMActivity.onSecondaryFirstClick(activity, view);
                break;

            case 1:
                RouteTrackerOSMActivity.onSecondarySecondClick(activity, view);
                break;

            // Every selector except 0 and 1, including negative values, reaches this handler.
            default:
                RouteTrackerOSMActivity.onSecondaryThirdClick(activity, view);
                break;
        }
    }
}
