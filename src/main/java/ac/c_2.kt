package ac

import java.util.Locale

/** Altitude text of the GPS camera stamp: metres with two decimals. */
object c_2 {
    @JvmStatic
    fun c1(altitude: Double): String = String.format(Locale.US, "%.2f", altitude)
}
