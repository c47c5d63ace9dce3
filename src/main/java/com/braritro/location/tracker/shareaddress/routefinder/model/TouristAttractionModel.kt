/*
 * Holds one tourist place's name, latitude, longitude and video URL; toString prints all four
 * fields.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class TouristAttractionModel(
    val placename: String,
    val placelat: Double, val placelng: Double,
    val videourl: String
) {
    override fun toString(): String =
        "TouristattrationModel(placename=$placename, placelat=$placelat, placelng=$placelng, videourl=$videourl)"
}
