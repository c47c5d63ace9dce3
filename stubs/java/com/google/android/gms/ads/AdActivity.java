// Stand-in for Google Mobile Ads AdActivity (the ads SDK is not served): the screen a full-screen ad would use; never started here.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
