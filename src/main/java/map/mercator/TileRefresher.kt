/*
 * g fills the list i with the first-level tiles of the tiling. It converts the sector's latitude
 * bounds to Mercator Y and back, then works out the range of row and column indices the sector
 * covers using the level's tile delta. It steps through the rows in equal Mercator increments and
 * through the columns in equal longitude increments, and asks the factory d for each tile.
 */
package map.mercator

import ha.g
import map.mercator.MercatorSector.MercatorMath

/**
 * Builds the top-level tiles of the Mercator tiling.
 */
class TileRefresher(factory: GoogleTileFactory, tiling: ia.f_2) : g(factory, tiling) {

    override fun g() {
        // If e.a() yields nothing, no tiles are added.
        val level = e.a() ?: return
        val tiles = i
        val levelSet = level.a
        val sector = levelSet.a
        val south = MercatorMath.mercatorFromLatitude(sector.a)
        val north = MercatorMath.mercatorFromLatitude(sector.b)
        val west = sector.c
        val east = sector.d
        val minLat = MercatorMath.latitudeFromMercator(south)
        val maxLat = MercatorMath.latitudeFromMercator(north)
        val tileDelta = level.c
        val tileDeltaLat = tileDelta.a
        val tileDeltaLon = tileDelta.b
        val tileSouthWest = levelSet.b

        val tileCellMinLat = minLat - tileSouthWest.a
        val tileMinLatIndexFloor = Math.floor(tileCellMinLat / tileDeltaLat).toInt()
        // An offset of exactly 180 would floor to one row past the end, so it is moved back one
        // row. Longitude handles 360 the same way below.
        val tileMinLatIndex = if (tileCellMinLat == 180.0) tileMinLatIndexFloor - 1 else tileMinLatIndexFloor
        val tileCellMaxLat = maxLat - tileSouthWest.a
        val tileMaxLatIndexCeil = Math.ceil(tileCellMaxLat / tileDeltaLat - 1.0).toInt()
        // Ceil minus one gives the last row touched. For a span of 180 with a delta of 90, ceil(2
        // - 1) = 1, so rows 0..1 are used. A span smaller than one delta gives row 0.
        val tileMaxLatIndex = if (tileCellMaxLat < tileDeltaLat) 0 else tileMaxLatIndexCeil

        val tileCellMinLon = west - tileSouthWest.b
        var tileMinLonIndex = Math.floor(tileCellMinLon / tileDeltaLon).toInt()
        if (tileCellMinLon == 360.0) {
            tileMinLonIndex--
        }
        val tileCellMaxLon = east - tileSouthWest.b
        var tileMaxLonIndex = Math.ceil(tileCellMaxLon / tileDeltaLon - 1.0).toInt()
        if (tileCellMaxLon < tileDeltaLon) {
            tileMaxLonIndex = 0
        }

        // Height of one tile row in Mercator units
        val mercatorTileDelta = (north - south) * (tileDeltaLat / (maxLat - minLat))
        // The first row's Mercator Y is counted from the Mercator Y of the tiling's south-west
        // corner.
        var mercatorMinLat = tileMinLatIndex * mercatorTileDelta + MercatorMath.mercatorFromLatitude(tileSouthWest.a)
        val firstMinLon = tileMinLonIndex * tileDeltaLon + tileSouthWest.b
        for (latIndex in tileMinLatIndex..tileMaxLatIndex) {
            val mercatorMaxLat = mercatorMinLat + mercatorTileDelta
            var minLon = firstMinLon

            for (lonIndex in tileMinLonIndex..tileMaxLonIndex) {
                val maxLon = minLon + tileDeltaLon

                val tileSector = MercatorSector(mercatorMinLat, mercatorMaxLat,
                        minLon, maxLon)

                // The row index is passed before the column index, matching the factory's third
                // and fourth parameters.
                tiles.add(d.e(tileSector, level, latIndex, lonIndex))

                minLon = maxLon
            }

            mercatorMinLat = mercatorMaxLat
        }
    }
}
