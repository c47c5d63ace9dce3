package com.braritro.location.tracker.shareaddress.routefinder.model

/** A satellite category of the tracker's picker: the service's category id and its name. */
data class SatelliteCategory(
    val satelliteCategoryId: Int,
    val satelliteCategoryName: String
)
