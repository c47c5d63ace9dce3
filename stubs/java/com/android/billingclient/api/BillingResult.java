// Stand-in for Google Play Billing (com.android.billingclient:billing): the served library needs Play services
// transport classes at run time and cannot run here. No Play Store is reachable, so the client answers
// "billing unavailable": nothing can be bought and nothing is owned (unpaid).
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }

    public String getDebugMessage() { return debugMessage; }

    static BillingResult unavailable() {
        return new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    }
}
