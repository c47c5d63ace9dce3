// Stand-in for Facebook Audience Network AudienceNetworkAds: the SDK loads its engine at run time, which cannot
// run here; initialising only records that it was asked, and no ad is ever served.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
