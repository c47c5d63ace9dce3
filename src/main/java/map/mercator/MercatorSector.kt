/*
 * Keeps a sector's latitude bounds as normalized Mercator Y values and passes the latitudes
 * derived from them to m_2. MercatorMath converts in both directions using atan(sinh(pi*y)) and
 * ln(tan(lat/2 + pi/4))/pi.
 */
package map.mercator

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.sinh
import kotlin.math.tan
import p9.m_2

// Sector whose latitude bounds are given as normalized Mercator values (-1..1).
class MercatorSector(
        val minY: Double,
        val maxY: Double,
        minX: Double, maxX: Double
) : m_2(
        MercatorSector.MercatorMath.latitudeFromMercator(minY),
        MercatorSector.MercatorMath.latitudeFromMercator(maxY),
        minX, maxX
) {

        object MercatorMath {

            fun latitudeFromMercator(y: Double) = p9.a_2.a_3.a(atan(sinh(PI * y)))

            fun mercatorFromLatitude(latitude: Double) = ln(tan(p9.a_2.g(latitude) / 2.0 + PI / 4.0)) / PI

        }
}
