/*
 * At construction the layer builds its tile pipeline: a tile factory, a 22-level tiling of 256x256
 * tiles over one top-level Mercator sector covering the full normalized -1..1 range, and a
 * TileRefresher. The refresher takes the place of the one previously held in r, both in r and in
 * the list q.
 */
package map.mercator

import w9.h_2

/**
 * Base layer showing Google imagery through a Mercator tiling.
 */
abstract class GoogleMercatorLayer(enabled: Boolean, name: String) : h_2(name) {
    init {
        val factory = GoogleTileFactory(this as y9.a_2)
        val topLevel = MercatorSector(-1.0, 1.0, p9.a_2.o, p9.a_2.n)
        val tiling = ia.f_2(topLevel, p9.f_2(topLevel.a, topLevel.c), p9.f_2(topLevel.e(), topLevel.f()), 22,
                256, 256)

        val refresher = when {
            !enabled -> TileRefresher(factory, tiling).apply {
                f = fa.d_2(2, null)
                i.clear()
                j.a()
            }
            else -> TileRefresher(factory, tiling)
        }.also {
            it.g = 1
        }
        val existingLayer = r
        q.apply {
            existingLayer?.let { remove(it) }
            add(refresher)
        }
        r = refresher
    }
}
