/*
 * Holds a named place with its latitude and longitude, plus two URL strings: one for a video and
 * one for an image.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class StreetViewPlace(
        val placename:String,
        val placelat:Double,
        val placelng:Double,
        val videourl:String,
        val placeimageurl:String
) {
    override fun toString(): String =
        "StreetViewModel(placename=$placename, placelat=$placelat, placelng=$placelng, videourl=$videourl, placeimageurl=$placeimageurl)"
}
