// Stand-in for Google Mobile Ads LoadAdError (the ads SDK is not served): the error every load reports here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code of "no fill": nothing was loaded. */
    public static final int ERROR_CODE_NO_FILL = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of every load: no ad is loaded. */
    public static LoadAdError notLoaded() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "not loaded", DOMAIN);
    }
}
