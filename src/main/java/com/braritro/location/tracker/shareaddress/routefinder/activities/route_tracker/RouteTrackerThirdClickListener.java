/*
 * Routes a click to one of three remaining static route tracker handlers, picked by the selector
 * fixed at construction, and passes the activity and the clicked view unchanged.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker;

import android.view.View;

public final class RouteTrackerThirdClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteTrackerOSMActivity activity;

    public RouteTrackerThirdClickListener(RouteTrackerOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteTrackerOSMActivity.onTertiaryFirstClick(activity, view);
                break;

            case 1:
                RouteTrackerOSMActivity.onTertiarySecondClick(activity, view);
                break;

            // Any selector other than 0 or 1 ends here; both 2 and -1 run this handler.
            default:
                RouteTrackerOSMActivity.onTertiaryThirdClick(activity, view);
                break;
        }
    }
}
