/*
 * One satellite entry of SatellitePositions.above, filled by Gson from matching JSON keys.
 */
package model

data class SatelliteAbove(
    val satid: Int,
    val satname: String,
    val intDesignator: String,
    val launchDate: String,
    val satlat: Double,
    val satlng: Double,
    val satalt: Double
)
