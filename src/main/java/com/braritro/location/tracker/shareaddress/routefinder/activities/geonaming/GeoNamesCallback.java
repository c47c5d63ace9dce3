package com.braritro.location.tracker.shareaddress.routefinder.activities.geonaming;

/** A tap on a place of the search results. */
public interface GeoNamesCallback {
    void onItemClickedLiveQuizGpsNav(GeoName geoName);
}
