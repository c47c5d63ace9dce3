// Stand-in for WorldWind Kotlin's geom.Angle (R8-renamed p9.a_2). The library's Angle is an inline value class
// whose compiled form is a plain Double of degrees, so the helpers the app calls take and give degrees.
package p9

class a_2 private constructor() {
    companion object {
        /** Angle.fromDegrees: an angle of the given degrees. */
        @JvmStatic
        fun a(degrees: Double): Double = degrees
    }
}
