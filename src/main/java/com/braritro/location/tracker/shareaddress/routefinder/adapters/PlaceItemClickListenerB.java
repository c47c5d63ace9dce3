/*
 * Click listener for a tourist-attraction row that calls one of two static
 * TouristAttractionAdapter handlers with the adapter, the row's model and the clicked view, chosen
 * by the constructor index.
 */
package com.braritro.location.tracker.shareaddress.routefinder.adapters;

import android.view.View;

import com.braritro.location.tracker.shareaddress.routefinder.model.TouristAttractionModel;

public final class PlaceItemClickListenerB implements View.OnClickListener {
    public final int index;
    public final TouristAttractionAdapter adapter;
    public final TouristAttractionModel item;

    public PlaceItemClickListenerB(TouristAttractionAdapter adapter, TouristAttractionModel item, int i) {
        this.index = i;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TouristAttractionModel item = this.item;
        TouristAttractionAdapter adapter = this.adapter;
        // Index 0 opens the map view; every other index goes to the weather handler, so one class
        // serves both buttons.
        switch (index) {
            case 0:
                TouristAttractionAdapter.handleMapViewClickA(adapter, item, view);
                return;
            default:
                TouristAttractionAdapter.handleWeatherClickA(adapter, item, view);
                return;
        }
    }
}
