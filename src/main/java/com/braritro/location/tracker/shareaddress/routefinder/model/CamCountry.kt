/*
 * Holds a title, url and country string, with a toString built from a fixed label.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CamCountry(
    val title:String,val url:String,val country:String,
) {
    override fun toString(): String = "CamCountriesModel(title=$title, url=$url, country=$country)"
}
