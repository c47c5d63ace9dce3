package com.braritro.location.tracker.shareaddress.routefinder.model

/** One point of a province file, latitude and longitude as written in the file. */
data class LatLngModel(
    val lats: String?,
    val lngs: String?
)
