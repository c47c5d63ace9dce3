/*
 * Keeps one app-wide mutable username that updateGeoNameUserName replaces by index; any index
 * outside 0 to 3 falls back to the first value.
 */
package com.braritro.location.tracker.shareaddress.routefinder.helper

object GeoNameConfig {
    var geoNameUserName = "GEONAMES_USERNAME_1"

    fun updateGeoNameUserName(i: Int) {
        geoNameUserName = when (i) {
            0 -> "GEONAMES_USERNAME_1"
            1 -> "GEONAMES_USERNAME_2"
            2 -> "GEONAMES_USERNAME_3"
            3 -> "GEONAMES_USERNAME_2"
            else -> "GEONAMES_USERNAME_1"
        }
    }
}
