/*
 * The info part of SatellitePositions, filled by Gson from matching JSON keys.
 */
package model

data class SatelliteInfo(
    val category: String,
    val transactionscount: Int,
    val satcount: Int
)
