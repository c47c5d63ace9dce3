/*
 * Runnable that, when run, passes its stored activity to one of two static SplashMainActivity
 * callbacks, chosen by the index fixed at construction.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.splash;

// --- Delayed runnables ---------------------------------------------------
public final class SplashDelayedTaskB implements Runnable {
    public final int index;
    public final SplashMainActivity activity;

    public SplashDelayedTaskB(SplashMainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        SplashMainActivity activity = this.activity;
        // Index 0 reports that the load timer has ended; any other index takes the after-purchase
        // path, so only 0 is treated specially.
        switch (index) {
            case 0:
                SplashMainActivity.onLoadTimerEnded(activity);
                return;
            default:
                SplashMainActivity.proceedAfterPurchase(activity);
                return;
        }
    }
}
