package com.braritro.location.tracker.shareaddress.routefinder.model

/** A province's file of coordinates: its name, where to download it and its country. */
data class FileLatLng(
    val provinceName: String,
    val downloadAbleLink: String,
    val countryName: String
)
