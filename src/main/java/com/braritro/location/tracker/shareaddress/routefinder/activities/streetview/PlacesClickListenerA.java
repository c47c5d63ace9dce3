/*
 * Click listener that sends a click to one of three static PlacesOnMapOSMActivity handlers, chosen
 * by the index stored at construction, passing along the activity and the clicked view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.streetview;

import android.view.View;

public final class PlacesClickListenerA implements View.OnClickListener {
    public final int index;
    public final PlacesOnMapOSMActivity activity;

    public PlacesClickListenerA(PlacesOnMapOSMActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        PlacesOnMapOSMActivity activity = this.activity;
        // Index 0 and any value other than 0 or 1 both go to back-navigation handlers, each a
        // different one; 1 selects the standard map type.
        switch (index) {
            case 0:
                PlacesOnMapOSMActivity.onBackPressedClick(activity, view);
                return;
            case 1:
                PlacesOnMapOSMActivity.selectMapTypeStandard(activity, view);
                return;
            default:
                PlacesOnMapOSMActivity.onBackArrowClick(activity, view);
                return;
        }
    }
}
