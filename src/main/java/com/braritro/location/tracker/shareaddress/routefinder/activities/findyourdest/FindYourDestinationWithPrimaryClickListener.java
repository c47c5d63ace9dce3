/*
 * Maps a click on FindYourDestinationWithActivity to its back-arrow or skip handler, chosen by the
 * action code fixed when the listener is built.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest;

import android.view.View;

public final class FindYourDestinationWithPrimaryClickListener implements View.OnClickListener {
    public final int action;
    public final FindYourDestinationWithActivity activity;

    public FindYourDestinationWithPrimaryClickListener(FindYourDestinationWithActivity findYourDestinationWithActivity, int i) {
        this.action = i;
        this.activity = findYourDestinationWithActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        FindYourDestinationWithActivity findYourDestinationWithActivity = this.activity;
        // Code 0 runs the back-arrow handler; any other code, for example 1 or 3, runs the skip
        // handler, so the skip handler is also the catch-all branch.
        switch (i) {
            case 0:
                FindYourDestinationWithActivity.onBackArrowClick(findYourDestinationWithActivity, view);
                return;
            default:
                FindYourDestinationWithActivity.onSkipClick(findYourDestinationWithActivity, view);
                return;
        }
    }
}
