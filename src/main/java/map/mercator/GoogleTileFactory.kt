/*
 * Creates one MercatorReprojectedTile per request and attaches an image source that fetches it
 * from a Google tile server URL built from the layer's s value, the level and the tile indices.
 */
package map.mercator

import ia.e_2
import ia.m_2
import ia.n_2
import java.net.MalformedURLException
import java.net.URL

/**
 * Creates reprojected Mercator tiles whose imagery is loaded from the Google tile server.
 */
class GoogleTileFactory(layer: y9.a_2) : n_2 {

    val layer: GoogleMercatorLayer = layer as GoogleMercatorLayer

    override fun e(sector: p9.m_2, level: e_2, column: Int, row: Int): m_2 {
        val tile = MercatorReprojectedTile(sector as MercatorSector, level, column, row)
        // The third argument counts latitude rows from the south, so it is flipped to count from
        // the top. At level 2 there are 4 tiles per side, so index 0 becomes y=3.
        val tilesPerSide = 1 shl level.b
        val url = "https://mt.google.com/vt/lyrs=${(layer as y9.a_2).s}&x=$row&y=${tilesPerSide - 1 - column}&z=${level.b}&hl=${pa.a_2.a}"
        val imageSource = try {
            fa.e_2(URL(url))
        } catch (e: MalformedURLException) {
            // An invalid URL is logged and then rethrown, so no tile is returned.
            a1.a_2.x(6, "ImageSource", "fromUrlString", "invalidUrlString", e)
            throw e
        }
        imageSource.b = tile
        tile.m = imageSource
        return tile
    }
}
