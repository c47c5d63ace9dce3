/*
 * Holds one planet's facts as read from JSON by Moshi, whose generated adapter maps each
 * snake-case or spaced key, such as "Axial tilt", onto a property.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.two_d_solar_system.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null String with no default, so the generated adapter fails with
 * JsonDataException when any key is absent or null; numbers stay text and are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class Planet(
    @Json(name = "planet_name")
    var planetName: String,
    @Json(name = "average_orbit_distance")
    var averageOrbitDistance: String,
    @Json(name = "mean_orbit_velocity")
    var meanOrbitVelocity: String,
    @Json(name = "orbit_eccentricity")
    var orbitEccentricity: String,
    @Json(name = "radius")
    var radius: String,
    @Json(name = "equatorial_circumference")
    var equatorialCircumference: String,
    @Json(name = "volume")
    var volume: String,
    @Json(name = "density")
    var density: String,
    @Json(name = "Temp")
    var temperature: String,
    @Json(name = "Axial tilt")
    var axialTilt: String,
    @Json(name = "mass")
    var mass: String,
    @Json(name = "Unit Area")
    var unitArea: String,
    @Json(name = "Gravity")
    var gravity: String,
    @Json(name = "escape_velocity")
    var escapeVelocity: String,
    @Json(name = "description")
    var description: String
)
