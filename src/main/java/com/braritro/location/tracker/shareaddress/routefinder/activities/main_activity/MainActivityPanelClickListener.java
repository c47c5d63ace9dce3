/*
 * Forwards clicks on a view to one of three static MainActivity handlers, chosen by a selector
 * fixed when the listener is built, and passes along both the stored activity and the clicked
 * view.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity;

import android.view.View;

public final class MainActivityPanelClickListener implements View.OnClickListener {

    public final int selector;
    public final MainActivity activity;

    public MainActivityPanelClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (selector) {
            case 0:
                MainActivity.onPanelFirstClick(activity, view);
                break;

            case 1:
                MainActivity.onPanelSecondClick(activity, view);
                break;

            // Any selector other than 0 or 1, including negative values, lands here, so an
            // unexpected value still runs this handler.
            default:
                MainActivity.onPanelThirdClick(activity, view);
                break;
        }
    }
}
