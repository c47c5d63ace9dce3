/*
 * Bundles a position's longitude, latitude, altitude, speed and address text; longitude comes
 * before latitude in the constructor, and accuracy defaults to 0.0f when omitted.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class LocationAddress(
        val longitude: Double,
        val latitude: Double,
        val address: String,
        val altitude: Double,
        val speed: Float,
        val accuracy: Float = 0.0f
) {
    override fun toString(): String =
        "LocationAddressModel(longitude=$longitude, latitude=$latitude, address=$address, altitude=$altitude, speed=$speed, accuracy=$accuracy)"
}
