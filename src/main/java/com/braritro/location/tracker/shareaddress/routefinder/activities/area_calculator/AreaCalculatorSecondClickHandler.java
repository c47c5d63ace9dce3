/*
 * Maps a click on one of the area calculator's three map-type options to the matching static
 * AreaCalculatorActivity handler, selected by the constructor's index.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator;

import android.view.View;

public final class AreaCalculatorSecondClickHandler implements View.OnClickListener {
    public final AreaCalculatorActivity activity;
    public final int index;

    public AreaCalculatorSecondClickHandler(AreaCalculatorActivity areaCalculatorActivity, int index) {
        this.index = index;
        this.activity = areaCalculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AreaCalculatorActivity.onMapType1Click(this.activity, view);
                return;
            case 1:
                AreaCalculatorActivity.onMapType2Click(this.activity, view);
                return;
            // Indexes other than 0 and 1, including negatives, all select the third map type.
            default:
                AreaCalculatorActivity.onMapType3Click(this.activity, view);
                return;
        }
    }
}
