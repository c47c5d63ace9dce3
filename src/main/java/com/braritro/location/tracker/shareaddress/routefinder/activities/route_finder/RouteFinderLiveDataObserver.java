/*
 * Receives LiveData updates that carry a LocationAddress and forwards each one to one of two
 * screens, picking by the selector set at construction. The route finder and the route tracker
 * both use this observer type, so owner must be the activity that matches the selector.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.route_finder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.braritro.location.tracker.shareaddress.routefinder.activities.route_tracker.RouteTrackerOSMActivity;
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress;

public final class RouteFinderLiveDataObserver implements Observer {

    // 0 forwards to the route finder screen, anything else to the route tracker screen.
    public final int selector;
    public final AppCompatActivity owner;

    public RouteFinderLiveDataObserver(AppCompatActivity owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object selectedLocation) {
        switch (selector) {
            case 0:
                // A null update casts cleanly and reaches the handler as null; an object of
                // another type throws a ClassCastException here.
                RouteFinderOSMActivity.onLocationFetched((RouteFinderOSMActivity) owner, (LocationAddress) selectedLocation);
                break;

            default:
                RouteTrackerOSMActivity.onSelectedLocationChanged((RouteTrackerOSMActivity) owner, (LocationAddress) selectedLocation);
                break;
        }
    }
}
