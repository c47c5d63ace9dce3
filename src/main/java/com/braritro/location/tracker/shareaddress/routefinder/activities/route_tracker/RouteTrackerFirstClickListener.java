/*
 * Forwards a click to one of three static route tracker handlers, picked by the selector given at
 * construction, and passes the stored activity and the clicked view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker;

import android.view.View;

public final class RouteTrackerFirstClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteTrackerOSMActivity activity;

    public RouteTrackerFirstClickListener(RouteTrackerOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteTrackerOSMActivity.onPrimaryFirstClick(activity, view);
                break;

            case 1:
                RouteTrackerOSMActivity.onPrimarySecondClick(activity, view);
                break;

            // Selector 2 and any value other than 0 or 1 fall through to this third handler.
            default:
                RouteTrackerOSMActivity.onPrimaryThirdClick(activity, view);
                break;
        }
    }
}
