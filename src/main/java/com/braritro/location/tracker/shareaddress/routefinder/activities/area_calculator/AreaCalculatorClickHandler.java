/*
 * Dispatches clicks on the area calculator screen's toolbar-style views to one of four static
 * AreaCalculatorActivity handlers, chosen by the index fixed when the listener is built.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator;

import android.view.View;

public final class AreaCalculatorClickHandler implements View.OnClickListener {
    public final AreaCalculatorActivity activity;
    public final int index;

    public AreaCalculatorClickHandler(AreaCalculatorActivity areaCalculatorActivity, int index) {
        this.index = index;
        this.activity = areaCalculatorActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AreaCalculatorActivity.onBackClick(this.activity, view);
                return;
            case 1:
                AreaCalculatorActivity.onPermissionsClick(this.activity, view);
                return;
            case 2:
                AreaCalculatorActivity.onToggleMapTypesClick(this.activity, view);
                return;
            // Any index outside 0 to 2 opens search, so a wrong index triggers search instead of
            // raising an error.
            default:
                AreaCalculatorActivity.onSearchClick(this.activity, view);
                return;
        }
    }
}
