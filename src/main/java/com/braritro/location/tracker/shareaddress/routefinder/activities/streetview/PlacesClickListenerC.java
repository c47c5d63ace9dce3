/*
 * Click listener that forwards a click and its view to one of two static PlacesOnMapOSMActivity
 * handlers, chosen by the constructor index.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.streetview;

import android.view.View;

public final class PlacesClickListenerC implements View.OnClickListener {
    public final int index;
    public final PlacesOnMapOSMActivity activity;

    public PlacesClickListenerC(PlacesOnMapOSMActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PlacesOnMapOSMActivity activity = this.activity;
        // Index 0 goes to the video handler; all other values select the terrain map type, so one
        // class serves both buttons.
        switch (index) {
            case 0:
                PlacesOnMapOSMActivity.onPlayVideoClick(activity, view);
                return;
            default:
                PlacesOnMapOSMActivity.selectMapTypeTerrain(activity, view);
                return;
        }
    }
}
