/*
 * Resamples a decoded tile image so that its rows are evenly spaced in latitude rather than in
 * Mercator Y. For each output row it finds the latitude, converts it to normalized Mercator Y
 * within the sector, and copies the whole matching source row. The resampled bitmap is passed to
 * fa.f_2.f together with this tile and the context.
 */
package map.mercator

import android.graphics.Bitmap
import ia.e_2
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan

/**
 * Tile whose Mercator imagery is resampled row by row onto evenly spaced latitudes.
 */
class MercatorReprojectedTile(sector: MercatorSector, level: e_2, column: Int, row: Int)
    : MercatorSplitTile(sector, level, column, row) {

    override fun a(bitmap: Bitmap, context: wb.c_2): Any? {
        val upstreamPixels = IntArray(bitmap.width * bitmap.height)
        val reprojectedPixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(upstreamPixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val mercatorSector = a_6 as MercatorSector
        for (pixelRow in 0 until bitmap.height) {
            // percentLat falls from 1 on the top row to 0 on the bottom row. In a 256-pixel image,
            // row 255 gives 0.
            val percentLat = 1.0 - (pixelRow.toDouble() / (bitmap.height - 1.0))
            val latitude = a_6.e() * percentLat + a_6.a
            val percentMercator = (ln(tan(p9.a_2.g(latitude) / 2.0 + PI / 4.0)) / PI
                    - mercatorSector.minY) / (mercatorSector.maxY - mercatorSector.minY)
            // Mercator Y grows northward while image rows grow downward, so the fraction is
            // inverted, clamped to 0..1 and truncated. With 256 rows, 0.25 gives 0.75 * 255 =
            // 191.25, which becomes row 191.
            val upstreamRow = ((1.0 - percentMercator).coerceIn(0.0, 1.0) * (bitmap.height - 1.0)).toInt()
            for (pixelColumn in 0 until bitmap.width) {
                reprojectedPixels[pixelRow * bitmap.width + pixelColumn] =
                    upstreamPixels[upstreamRow * bitmap.width + pixelColumn]
            }
        }
        return fa.f_2.f(this, Bitmap.createBitmap(reprojectedPixels, bitmap.width,
                bitmap.height, bitmap.config), context)
    }
}
