/*
 * Sends a click on a view to one of five static MainActivity handlers, chosen by the selector
 * fixed at construction. The listener only carries the activity and the selector, and hands the
 * clicked view straight through.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity;

import android.view.View;

public final class MainActivityViewClickListener implements View.OnClickListener {

    public final int selector;
    public final MainActivity activity;

    public MainActivityViewClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (selector) {
            case 0:
                MainActivity.onViewFirstClick(activity, view);
                break;

            case 1:
                MainActivity.onViewSecondClick(activity, view);
                break;

            case 2:
                MainActivity.onViewThirdClick(activity, view);
                break;

            case 3:
                MainActivity.onViewFourthClick(activity, view);
                break;

            // Every selector outside 0 to 3 ends here; for example, both 4 and -1 run the fifth
            // handler.
            default:
                MainActivity.onViewFifthClick(activity, view);
                break;
        }
    }
}
