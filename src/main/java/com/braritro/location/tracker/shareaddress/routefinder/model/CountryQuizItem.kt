/*
 * Wraps a CountryInfo with a mutable isTrueItem flag that starts false unless a value is passed
 * in.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CountryQuizItem(
        val countryInfoModel: CountryInfo,
        var isTrueItem : Boolean = false
) {
    override fun toString(): String =
        "AllCountryInfoQuizModel(countryInfoModel=$countryInfoModel, isTrueItem=$isTrueItem)"
}
