/*
 * Runs the launch screen: it requests a consent update, shows the consent form when required, and
 * only once ads may be requested starts the ad SDKs and loads an app open ad. The button,
 * onAdDismiss and the companion functions all reach moveToNext, whose hold flag lets only the
 * first caller open the next screen. The companion functions take the activity as an argument so
 * code outside the instance can reach its private steps. Delays are posted on one Handler that
 * onPause clears, and onResume posts a task again only after a failed consent update.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.splash

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.activities.main_activity.MainActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AppOpenAdCallback
import com.braritro.location.tracker.shareaddress.routefinder.ads.AppOpenAdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.GlobeEarthMapAppOpenAdManagerResume
import com.braritro.location.tracker.shareaddress.routefinder.ads.MyApplication
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import app.binding.ActivitySplashMainBinding

/**
 * Implements AppOpenAdCallback so the AppOpenAdManager it creates reports load, failure and
 * dismissal back to this activity.
 */
class SplashMainActivity : AppCompatActivity(), AppOpenAdCallback {

    lateinit var binding: ActivitySplashMainBinding
    private var myApp: MyApplication? = null
    private var globeEarthMapAppOpenAdManagerSplash: AppOpenAdManager? = null
    private var globeEarthMapAppOpenAdManagerResume: GlobeEarthMapAppOpenAdManagerResume? = null
    private lateinit var consentInformation: ConsentInformation
    private var openAdLoaded: Boolean = false
    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the activity,
     * so posted tasks run on that thread.
     */
    private val myHandler = Handler()
    /**
     * Read in moveToNext to choose between opening the app and opening the store listing; it
     * starts true.
     */
    private var isFromPlay: Boolean = true
    val TAG = "openappadsplash"
    /**
     * Stays true until the first moveToNext call, so later calls from timers or callbacks do
     * nothing.
     */
    private var hold = true
    /**
     * Kept because onPause drops every pending task, and onResume uses it to post the task again.
     */
    private var consentUpdateFailed = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is MyApplication) {
            myApp = application as MyApplication
        }

        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Both callbacks arrive later and asynchronously. The failure branch never initializes ads
        // itself; it only schedules a task.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            {
                // Shows the consent form if needed, then starts the ads once consent allows it
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, SplashResultListener(this))
            },
            { formError ->
                Log.d("UMP_TAG", "failure: ${formError.message}")
                consentUpdateFailed = true
                myHandler.postDelayed(SplashDelayedTaskA(this, 1), 2000)
            }
        )
        binding = ActivitySplashMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // Exceptions are swallowed so a Firebase setup failure cannot stop the splash flow.
            FirebaseApp.initializeApp(this)
        } catch (e: Exception) {
        }

        try {
            FirebaseMessaging.getInstance()
                .subscribeToTopic("com.braritro.location.tracker.shareaddress.routefinder")
        } catch (e: Exception) {
        }
        binding.letsGoBtn.setOnClickListener { moveToNext() }
        binding.clPrivacyClick.setOnClickListener {
            try {
                // The try guards against having no app that can open the privacy link.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy))))
            } catch (e: Exception) {
            }
        }

    }


    override fun onPurchased() {
        // Defers by 2 seconds rather than moving on inside the callback.
        myHandler.postDelayed(SplashDelayedTaskB(this, 1), 2000)
    }

    private fun adInitializationAndProceeding() {
        MobileAds.initialize(this)
        try {
            AudienceNetworkAds.initialize(this)
        } catch (e: Exception) {
        }
        // consentInformation is assigned synchronously in onCreate, so it is set before this can
        // run.
        Log.d("UMP_TAG", "canRequestAds(): ${consentInformation.canRequestAds()}")

        try {
            // The activity serves as both the context and the callback that receives onAdOpenLoad,
            // onAdsOpenFail and onAdDismiss.
            globeEarthMapAppOpenAdManagerSplash = AppOpenAdManager(this, this)
            globeEarthMapAppOpenAdManagerSplash!!.loadStreetViewStartAppOpenAd(this)
            // The resume manager is built only when the application is a MyApplication, which
            // onCreate checks.
            if (myApp != null) {
                globeEarthMapAppOpenAdManagerResume =
                    myApp?.let { GlobeEarthMapAppOpenAdManagerResume(it) }
            }
            // Fallback: leave the splash after 10 seconds even if no app open ad was shown
            myHandler.postDelayed(SplashDelayedTaskB(this, 0), 10000)
        } catch (e: Exception) {
        }
    }


    /**
     * Shows the ad as soon as it loads; openAdLoaded later lets onLoadTimerEnded skip preloading.
     */
    override fun onAdOpenLoad(ad: AppOpenAd) {
        globeEarthMapAppOpenAdManagerSplash?.showStreetViewStartAppOpenAd(this)
        AdManager.canReLoadedAdMob = true
        openAdLoaded = true
    }

    private fun addLoadTimerEnded() {

        try {
            Log.d(TAG, "onAppOpenAdLoaded addLoadTimerEnded Called")
            // Hides the loading animation before leaving, in case moveToNext returns early because
            // hold is already false.
            binding.animLoading.visibility = View.GONE
            moveToNext()

        } catch (e: Exception) {
            Log.d(TAG, "onAppOpenAdLoaded addLoadTimerEnded Exception : ${e.message}")
        }

    }

    private fun moveToMain() {
        Log.i("Splashzzzz", "showAdsOnSplash liveEarthAppOpenSplashAdManager not null")
        // The policy screen comes first until the user has accepted it there
        val policyAccepted = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean("isSceondTimet", false)
        startActivity(Intent(this, if (policyAccepted) MainActivity::class.java else PrivacyPolicyMainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun onAdsOpenFail(error: LoadAdError) {
        Log.d("TAGGhkad", "onAdsOpenFail: ")
        // A failed ad load schedules a task after 1 second instead of leaving immediately.
        myHandler.postDelayed(SplashDelayedTaskA(this, 0), 1000)
    }
    private fun moveToNext() {
        // the button, the timers and the ad callbacks all lead here: leave the splash once
        if (!hold) return
        hold = false
        if (isFromPlay) {
            moveToMain()
        } else {
            Toast.makeText(this, "Please install this application from play store.", Toast.LENGTH_SHORT).show()
            try {
                this.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_app))
                    )
                )
                // finish runs only if startActivity did not throw.
                finish()
            } catch (exp: java.lang.Exception) {
                exp.printStackTrace()
            }
        }

    }

    fun isFromPlayStore(context: Context): Boolean {
        val validInstallers = ArrayList(listOf("com.android.vending", "com.google.android.feedback"))
        // The nullable installer name passes through toString, so a missing installer becomes the
        // text "null", which is not in the list, and the check returns false.
        val installer = context.packageManager.getInstallerPackageName(context.packageName).toString()
        Log.d("verifyInstallerId", "Installed from : $installer")
        return validInstallers.contains(installer)
    }

    override fun onAdDismiss() {
        // Dismissing the ad marks AdMob as reloadable before the splash is left.
        AdManager.canReLoadedAdMob = true

        moveToNext()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("TAGGhkad", "onDestroy: ")
    }

    override fun onPause() {
        // Clears every pending task, including the 10-second fallback, so none fire while the
        // activity is paused.
        myHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posts again only if the consent update failed and moveToNext has not yet run. Tasks from
        // the success path are not posted again here.
        if (consentUpdateFailed && hold) {
            myHandler.postDelayed(SplashDelayedTaskA(this, 1), 2000)
        }
    }

    companion object {
        /**
         * JvmStatic exposes these as static methods on the class, so callers need no instance of
         * the companion.
         */
        @JvmStatic
        fun onAdOpenFailDelayed(activity: SplashMainActivity) {
            AdManager.preLoadAdsGlobeEarthMap(activity)
            activity.moveToNext()
        }

        @JvmStatic
        fun moveToNextDelayed(activity: SplashMainActivity) {
            activity.moveToNext()
        }

        @JvmStatic
        fun onLoadTimerEnded(activity: SplashMainActivity) {
            Log.d("UMP_TAG", "onAppOpenAdLoaded onResume addLoadTimerEnded Calling From TIMER ENDED")
            AdManager.canReLoadedAdMob = true
            // Preloads ads here only when no app open ad has loaded yet.
            if (!activity.openAdLoaded) {
                AdManager.preLoadAdsGlobeEarthMap(activity)
            }
            activity.addLoadTimerEnded()
        }

        @JvmStatic
        fun proceedAfterPurchase(activity: SplashMainActivity) {
            activity.moveToNext()
        }

        @JvmStatic
        fun onConsentUpdated(activity: SplashMainActivity, formError: FormError?) {
            if (formError != null) {
                Log.d("UMP_TAG", "success: ${formError.message}")
            }
            // Ads start only when the consent state allows requests. A form error is logged but
            // does not block that check.
            if (activity.consentInformation.canRequestAds()) {
                Log.d("UMP_TAG", "canRequestAds: ${activity.consentInformation.canRequestAds()}")
                activity.adInitializationAndProceeding()
            }
        }
    }

}
