package model

/** Satellites above an observer ("what's above" answer of the satellite service). */
data class SatellitePositions(
    val info: SatelliteInfo,
    val above: List<SatelliteAbove>
)
