// Stand-in for Google Play Billing (com.android.billingclient:billing): the served library needs Play services
// transport classes at run time and cannot run here. No Play Store is reachable, so the client answers
// "billing unavailable": nothing can be bought and nothing is owned (unpaid).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
