/*
 * Forwards clicks to one of four static handlers on the route finder screen, chosen by the
 * selector fixed at construction. The stored activity and the clicked view are passed through.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder;

import android.view.View;

public final class RouteFinderPrimaryClickListener implements View.OnClickListener {

    public final int selector;
    public final RouteFinderOSMActivity activity;

    public RouteFinderPrimaryClickListener(RouteFinderOSMActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RouteFinderOSMActivity.onCurrentLocationClicked(activity, view);
                break;

            case 1:
                RouteFinderOSMActivity.toggleMapTypesPanel(activity, view);
                break;

            case 2:
                RouteFinderOSMActivity.onMapType1Clicked(activity, view);
                break;

            // Selector 3 and every value outside 0 to 2, including negative values, land on this
            // handler.
            default:
                RouteFinderOSMActivity.onMapType2Clicked(activity, view);
                break;
        }
    }
}
