/*
 * Pairs a country code and name with latitude and longitude as doubles; CountryQuizItem wraps it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CountryInfo(
        val countrycode: String,
        val country: String,
        val latitude: Double,
        val longitude: Double
) {
    override fun toString(): String =
        "AllCountryInfoModel(countrycode=$countrycode, country=$country, latitude=$latitude, longitude=$longitude)"
}
