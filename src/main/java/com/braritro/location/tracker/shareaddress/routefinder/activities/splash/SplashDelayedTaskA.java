/*
 * Runnable that, once posted, hands its stored activity to one of two static SplashMainActivity
 * callbacks, the choice fixed by the index given to the constructor.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.splash;

public final class SplashDelayedTaskA implements Runnable {
    public final int index;
    public final SplashMainActivity activity;

    public SplashDelayedTaskA(SplashMainActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int index = this.index;
        SplashMainActivity activity = this.activity;
        // Index 0 runs the ad-open failure path; every other value, not just 1, moves on to the
        // next screen.
        switch (index) {
            case 0:
                SplashMainActivity.onAdOpenFailDelayed(activity);
                return;
            default:
                SplashMainActivity.moveToNextDelayed(activity);
                return;
        }
    }
}
