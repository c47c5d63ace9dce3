/*
 * Subdivides a Mercator tile into four children. The latitude halves are split at the Mercator
 * midpoint rather than the latitude midpoint, so each child covers half of the parent image's
 * rows. Children are made through the given factory at the next level with doubled indices.
 */
package map.mercator

import ia.e_2
import ia.m_2
import ia.n_2

abstract class MercatorSplitTile(sector: MercatorSector, level: e_2, column: Int, row: Int)
    : fa.f_2(sector, level, column, row) {

    // Splits into four children at the Mercator and longitude midpoints of this sector.
    override fun d(factory: n_2): Array<m_2> {
        // When no level follows the current one in g.a.f, the tile has no children.
        val nextLevel = g.a.f.getOrNull(g.b + 1) ?: return emptyArray()
        val mercatorSector = a_6 as MercatorSector
        val mercatorMinLat = mercatorSector.minY
        val mercatorMaxLat = mercatorSector.maxY
        // For the sector -1..1 the split is at 0; for 0..1 it is at 0.5.
        val mercatorCenterLat = mercatorMinLat + (mercatorMaxLat - mercatorMinLat) / 2.0

        val longitudeCenter = (mercatorSector.c + mercatorSector.d) * 0.5
        // h*2 goes with the southern half and h*2+1 with the northern half; i*2 goes with the
        // western half and i*2+1 with the eastern half.
        return arrayOf(
                factory.e(MercatorSector(mercatorMinLat, mercatorCenterLat, mercatorSector.c, longitudeCenter), nextLevel, h * 2, i * 2),
                factory.e(MercatorSector(mercatorMinLat, mercatorCenterLat, longitudeCenter, mercatorSector.d), nextLevel, h * 2, i * 2 + 1),
                factory.e(MercatorSector(mercatorCenterLat, mercatorMaxLat, mercatorSector.c, longitudeCenter), nextLevel, h * 2 + 1, i * 2),
                factory.e(MercatorSector(mercatorCenterLat, mercatorMaxLat, longitudeCenter, mercatorSector.d), nextLevel, h * 2 + 1, i * 2 + 1)
        )
    }
}
