/*
 * Dispatches a toolbar view click to one of five static MainActivity handlers, picked by the
 * selector set in the constructor. The stored activity and the clicked view are passed through
 * unchanged, and the listener holds no other state.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity;

import android.view.View;

public final class MainActivityToolbarClickListener implements View.OnClickListener {

    public final int selector;
    public final MainActivity activity;

    public MainActivityToolbarClickListener(MainActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (selector) {
            case 0:
                MainActivity.onToolbarFirstClick(activity, view);
                break;

            case 1:
                MainActivity.onToolbarSecondClick(activity, view);
                break;

            case 2:
                MainActivity.onToolbarThirdClick(activity, view);
                break;

            case 3:
                MainActivity.onToolbarFourthClick(activity, view);
                break;

            // Selector values 4 and above, and any negative value, all reach this fifth handler.
            default:
                MainActivity.onToolbarFifthClick(activity, view);
                break;
        }
    }
}
