/*
 * Holds a name and an iso code, and either may be null.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CountryIsoModel(val name:String?, val iso:String?) {
    override fun toString(): String = "AllCountryFMGlobeEarthMapModel(name=$name, iso=$iso)"
}
