package com.braritro.location.tracker.shareaddress.routefinder.model

/** A province of the province list, and whether its file is already on the device. */
data class ProvinceItem(
    val fileLatLng: FileLatLng,
    val isFileState: Boolean
)
