/*
 * Carries ad unit ids and counters read from the database. Its public fields and empty constructor
 * let an instance be created blank and then filled field by field.
 */
package com.braritro.location.tracker.shareaddress.routefinder.ads;

/** The ad settings kept in the database under GlobeQuize/ADS_IDS. */
public class MyAdsModel {
    public String appid_admob_inApp;
    public String banner_admob_inApp;
    public String interstitial_admob_inApp;
    public String native_admob_inApp;
    public String rewarded_ad_admob;
    public String app_open_ad_id_admob_resume;
    public String app_open_ad_id_admob_splash;
    public long next_ads_time;
    public long next_ads_request_time;
    public int current_counter;
    public boolean should_show_app_open;

    /**
     * Fields start at null, 0 and false.
     */
    public MyAdsModel() {
    }

    /**
     * Leaves app_open_ad_id_admob_resume and app_open_ad_id_admob_splash at null; they must be set
     * separately.
     */
    public MyAdsModel(String appid_admob_inApp, String banner_admob_inApp, String interstitial_admob_inApp,
                      String native_admob_inApp, String rewarded_ad_admob, long next_ads_time,
                      long next_ads_request_time, int current_counter, boolean should_show_app_open) {
        this.appid_admob_inApp = appid_admob_inApp;
        this.banner_admob_inApp = banner_admob_inApp;
        this.interstitial_admob_inApp = interstitial_admob_inApp;
        this.native_admob_inApp = native_admob_inApp;
        this.rewarded_ad_admob = rewarded_ad_admob;
        this.next_ads_time = next_ads_time;
        this.next_ads_request_time = next_ads_request_time;
        this.current_counter = current_counter;
        this.should_show_app_open = should_show_app_open;
    }
}
