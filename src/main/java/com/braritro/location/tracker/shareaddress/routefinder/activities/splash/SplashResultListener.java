package com.braritro.location.tracker.shareaddress.routefinder.activities.splash;

import n7.e_2;

public final class SplashResultListener implements n7.b_2.a_2 {
    public final SplashMainActivity activity;

    public SplashResultListener(SplashMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e_2 consentError) {
        SplashMainActivity.onConsentUpdated(activity, consentError);
    }
}
