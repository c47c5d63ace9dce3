/*
 * Consent-form dismissal listener that forwards the dismissal, with its FormError, to
 * SplashMainActivity.onConsentUpdated for the activity it was built with.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.splash;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class SplashResultListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashMainActivity activity;

    public SplashResultListener(SplashMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentError) {
        SplashMainActivity.onConsentUpdated(activity, consentError);
    }
}
