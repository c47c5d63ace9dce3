/*
 * Maps a click on the area calculator's clear, copy or share control to the matching static
 * AreaCalculatorActivity handler, selected by the constructor's index.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator;

import android.view.View;

public final class AreaCalculatorThirdClickHandler implements View.OnClickListener {
    public final AreaCalculatorActivity activity;
    public final int index;

    public AreaCalculatorThirdClickHandler(AreaCalculatorActivity areaCalculatorActivity, int index) {
        this.index = index;
        this.activity = areaCalculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AreaCalculatorActivity.onClearClick(this.activity, view);
                return;
            case 1:
                AreaCalculatorActivity.onCopyClick(this.activity, view);
                return;
            // Every index above 1, and any negative one, shares the result.
            default:
                AreaCalculatorActivity.onShareClick(this.activity, view);
                return;
        }
    }
}
