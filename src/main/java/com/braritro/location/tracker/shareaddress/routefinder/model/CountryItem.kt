/*
 * Holds a country name, a flag stored as an Int, and a selected flag that is var so it can change
 * after creation.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CountryItem(
    val countryName : String,
    val countryFlag : Int,
    var countrySelected : Boolean
) {
    override fun toString(): String =
        "FindYourDestCountriesModel(countryName=$countryName, countryFlag=$countryFlag, countrySelected=$countrySelected)"
}
