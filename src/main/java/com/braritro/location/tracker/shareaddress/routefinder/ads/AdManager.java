/*
 * Holds the app's ad settings and loaded ad objects in static fields and loads AdMob interstitial
 * and banner ads on request. The interstitial loaders and loadMediumBanner first ask
 * AdsPolicy.shouldShowAds. Each interstitial slot caches at most one ad in a static field for
 * callers to read later. Banners are placed into the given container only after they load and are
 * destroyed on failure. Two Handler timers set the pace: setHandlerForAd blocks shouldGoForAds for
 * next_ads_show_time ms, and setHandlerForAdRequest schedules a reload attempt after
 * next_ads_show_time_REQUEST ms.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class AdManager {
    /**
     * Gate for preReLoadAdsGlobeEarthMap: false while a general interstitial request is in flight,
     * true once it loads or fails. It starts false, so reload attempts do nothing until a
     * preLoadAdsGlobeEarthMap request has finished.
     */
    public static boolean canReLoadedAdMob = false;
    /**
     * Mutable static IDs and settings; the load methods read them at call time, so a change
     * affects the next request.
     */
    public static String appid_admob_inApp="YOUR_ADMOB_APP_ID";
    public static String banner_admob_inApp="YOUR_BANNER_AD_UNIT_ID";
    public static String interstitial_admob_inApp="YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String interstitial_splash_admob_inApp="YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID";
    public static String native_admob_inApp="YOUR_NATIVE_AD_UNIT_ID";
    public static String rewarded_ad_id_admob="YOUR_REWARDED_AD_UNIT_ID";
    /**
     * Milliseconds that setHandlerForAd keeps shouldGoForAds false; 10000 gives a 10 s gap.
     */
    public static long next_ads_show_time=10000;
    /**
     * Delay in milliseconds before setHandlerForAdRequest tries a reload; 7000 gives 7 s.
     */
    public static long next_ads_show_time_REQUEST = 7000;
    /**
     * Cleared by setHandlerForAd and set back to true when its timer fires.
     */
    public static boolean shouldGoForAds=true;
    public static int current_counter=0;
    /**
     * Created during class initialisation, so Firebase must already be initialised when AdManager
     * is first used.
     */
    private static DatabaseReference databaseReference= FirebaseDatabase.getInstance().getReference("GlobeQuize");

    public static boolean canShowAppOpen = true;
    /**
     * Written to the database by insertADSToFirebase together with the other settings.
     */
    public static boolean should_show_app_open = true;
    public static boolean cameFromThirdPartyApp=false;
    public static String app_open_ad_id_admob_resume="YOUR_APP_OPEN_RESUME_AD_UNIT_ID";
    public static String app_open_ad_id_admob_splash="YOUR_APP_OPEN_SPLASH_AD_UNIT_ID";

    public static void insertADSToFirebase(Context context){


        // Overwrites the ADS_IDS child with a model built from the static values current at call
        // time; the splash interstitial and app-open IDs are not part of it.
        databaseReference.child("ADS_IDS")
                .setValue(new MyAdsModel(appid_admob_inApp,banner_admob_inApp,interstitial_admob_inApp,native_admob_inApp,rewarded_ad_id_admob,next_ads_show_time,next_ads_show_time_REQUEST,current_counter,should_show_app_open));
    }
    public static void preLoadAdsGlobeEarthMap(Context context) {

        // No request is made when the policy says ads should not be shown.
        if(new AdsPolicy(context).shouldShowAds()){
            // A held ad is kept, so this slot never caches more than one.
            if(admobInterstitialAdGlobeEarthMap==null){
                // Marks a request as in flight so the reload path will not start a second one
                // until a callback below resets the flag.
                canReLoadedAdMob=false;
                InterstitialAd.load(context,interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Failure also reopens the gate, so a later reload can retry.
                        canReLoadedAdMob=true;
                        admobInterstitialAdGlobeEarthMap=null;
                        Log.d("interstitial", "Admob Faild: "+loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        canReLoadedAdMob=true;
                        admobInterstitialAdGlobeEarthMap=interstitialAd;
                        Log.d("interstitial", "Admob loaded");
                    }
                });
            }else{
                Log.d("interstitial", "admobe AlReady loaded");
            }

        }
    }
    /**
     * Like preLoadAdsGlobeEarthMap, but it also requires canReLoadedAdMob, so a request is never
     * issued while an earlier one is pending.
     */
    public static void preReLoadAdsGlobeEarthMap(Context context) {

        if(new AdsPolicy(context).shouldShowAds()){
            if(admobInterstitialAdGlobeEarthMap==null){
                Log.d("interstitial", "canReLoadedAdMob "+canReLoadedAdMob);
                // True only after the previous request's callback has run; otherwise this just
                // logs that the request is pending.
                if(canReLoadedAdMob){
                    canReLoadedAdMob=false;
                    InterstitialAd.load(context,interstitial_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("interstitial", "Admob ReFaild: "+loadAdError.toString());
                            // Both outcomes reset the gate, so exactly one request is outstanding
                            // at a time.
                            canReLoadedAdMob=true;
                            admobInterstitialAdGlobeEarthMap=null;

                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            Log.d("interstitial", "Admob Reloaded");
                            canReLoadedAdMob=true;
                            admobInterstitialAdGlobeEarthMap=interstitialAd;


                        }
                    });
                }else{

                    Log.d("interstitial", "Admob last ad request is in pending");
                }
            }else{
                Log.d("interstitial", "admobe ReAlReady loaded");
            }

        }
    }
    /**
     * Fills the separate splash slot; no pending flag applies here, only the null check on the
     * cached ad.
     */
    public static void preLoadAdsForSplashGlobeEarthMap(Context context) {
        if(new AdsPolicy(context).shouldShowAds()){
            if(admobInterstitialSplashAdGlobeEarthMap==null){
                InterstitialAd.load(context,interstitial_splash_admob_inApp, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        admobInterstitialSplashAdGlobeEarthMap=null;
                        Log.d("interstitial", "Admob Splash Faild: "+loadAdError.toString());
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);

                        admobInterstitialSplashAdGlobeEarthMap=interstitialAd;
                        Log.d("interstitial", "Admob Splash loaded");
                    }
                });
            }else{
                Log.d("interstitial", "admobe Splash AlReady loaded");
            }

        }
    }
    /**
     * Builds a new medium-rectangle AdView on every call and swaps it into frameLayout only after
     * it loads.
     */
    public static void loadMediumBanner(FrameLayout frameLayout, Context context) {

        if(new AdsPolicy(context).shouldShowAds()){
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            mAdView.setAdUnitId("YOUR_MEDIUM_BANNER_AD_UNIT_ID");
            // Load errors are printed and ignored; the listener below decides what happens next.
            try {
                mAdView.loadAd(new AdRequest.Builder().build());
            }catch (Exception e){e.printStackTrace();}

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    try{
                        // Clearing first leaves the newest banner as the container's only child
                        // after repeated loads.
                        frameLayout.removeAllViews();
                        frameLayout.addView(mAdView);
                    }catch (Exception e){e.printStackTrace();}

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed banner is destroyed and never added, so the container keeps
                    // whatever it showed before.
                    mAdView.destroy();
                }
            });
        }
    }
    /**
     * Loads into an AdView supplied by the caller without consulting AdsPolicy and logs each
     * result; on success the AdView becomes the only child of linearLayout.
     */
    public static void loadGlobeEarthMapOnlyAdMobBanner(LinearLayout linearLayout, AdView mAdView) {
        try {
            mAdView.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){e.printStackTrace();}

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("interstitial", "Banner Admob Loaded");

                try{
                    linearLayout.removeAllViews();
                    linearLayout.addView(mAdView);
                }catch (Exception e){e.printStackTrace();}

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d("interstitial", "Banner Admob loadAdError"+loadAdError.toString());
                mAdView.destroy();
            }
        });
    }

    /**
     * Same load-then-insert flow without logging; reached through
     * loadGlobeEarthMapBannerForMainMediation.
     */
    private static void loadGlobeEarthMapAdMobBanner(LinearLayout linearLayout, AdView mAdView) {
        try {
            mAdView.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){e.printStackTrace();}

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try{

                    linearLayout.removeAllViews();
                    linearLayout.addView(mAdView);

                }catch (Exception e){e.printStackTrace();}

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mAdView.destroy();
            }
        });
    }
    /**
     * FrameLayout version of the same flow; reached through
     * loadGlobeEarthMapAdaptiveBannerForMainMediation.
     */
    private static void loadGlobeEarthMapAdMobAdaptiveBanner(FrameLayout frameLayout, AdView mAdView) {
        try {
            mAdView.loadAd(new AdRequest.Builder().build());
        }catch (Exception e){e.printStackTrace();}

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                try{
                    frameLayout.removeAllViews();
                    frameLayout.addView(mAdView);
                }catch (Exception e){e.printStackTrace();}

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mAdView.destroy();
            }
        });
    }
    /**
     * Cached general interstitial; null means none is ready, which the preload methods take as the
     * cue to request one.
     */
    public static InterstitialAd admobInterstitialAdGlobeEarthMap=null;
    /**
     * Cached splash interstitial, set only by preLoadAdsForSplashGlobeEarthMap.
     */
    public static InterstitialAd admobInterstitialSplashAdGlobeEarthMap=null;
    ///////////////////////////////////////////////////Banner Ads Mediation Start From Here //////////////////////////////////////////////////////////
    public static void loadGlobeEarthMapBannerForMainMediation(LinearLayout linearLayout, AdView mAdView) {
        // Delegates directly to the AdMob banner loader; no other network is tried.
        loadGlobeEarthMapAdMobBanner(linearLayout,mAdView);
    }

    public static void loadGlobeEarthMapAdaptiveBannerForMainMediation(FrameLayout frameLayout, AdView mAdView) {
        loadGlobeEarthMapAdMobAdaptiveBanner(frameLayout,mAdView);
    }
    ///////////////////////////////////////////////////Banner Ads Mediation End From Here //////////////////////////////////////////////////////////
    ///////////////////////////////////////////// start delay For Ads /////////////////////////////////////////////////////////////////////////
    public static boolean haveGotSnapshot = false;
    /**
     * Handler() binds to the looper of the thread that initialises the class, so AdManager must
     * first be touched on a thread that has one, such as the main thread.
     */
    private static final android.os.Handler myHandler = new android.os.Handler();;
    /**
     * Schedules one reload attempt after next_ads_show_time_REQUEST ms; each call adds another
     * pending callback, none is cancelled, and the context is held until it runs.
     */
    public static void  setHandlerForAdRequest(Context context){

            Log.i("interstitial", "setHandlerForAdRequest : onTimeStart: ");
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    Log.i("interstitial", "setHandlerForAdRequest preReLoadAdsGlobeEarthMap start Request");
                    preReLoadAdsGlobeEarthMap(context);
                }
            }, next_ads_show_time_REQUEST);

    }
    /**
     * Starts the cooldown on the calling thread's looper. A second call does not extend it: with
     * calls at t=0 and t=6000 and a 10000 ms delay, the first timer sets the flag true at t=10000,
     * only 4 s after the second call.
     */
    public static void setHandlerForAd(){
        shouldGoForAds=false;
        Log.d("interstitial", "shouldGoForAds onTimeStart: "+shouldGoForAds);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldGoForAds=true;
                Log.d("interstitial", "setHandlerForAd onTimeComplete : shouldGoForAds : "+shouldGoForAds);
            }
        }, next_ads_show_time);
    }
    ///////////////////////////////////////////// End delay For Ads /////////////////////////////////////////////////////////////////////////
}
