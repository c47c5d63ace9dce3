/*
 * Click listener for a StreetViewAdapter row that calls one of two static adapter handlers with
 * the adapter, the row's StreetViewPlace and the clicked view, chosen by the index fixed at
 * construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters;

import android.view.View;

import com.braritro.location.tracker.shareaddress.routefinder.model.StreetViewPlace;

public final class SavedPlaceClickListenerB implements View.OnClickListener {
    public final int index;
    public final StreetViewAdapter adapter;
    public final StreetViewPlace item;

    public SavedPlaceClickListenerB(StreetViewAdapter adapter, StreetViewPlace item, int i) {
        this.index = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        StreetViewPlace item = this.item;
        StreetViewAdapter adapter = this.adapter;
        // Index 0 handles a click on the whole item; any other index handles its icon.
        switch (index) {
            case 0:
                StreetViewAdapter.handlePlaceItemClick(adapter, item, view);
                return;
            default:
                StreetViewAdapter.handlePlaceIconClick(adapter, item, view);
                return;
        }
    }
}
