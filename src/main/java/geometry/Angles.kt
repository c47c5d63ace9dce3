package geometry

/** Conversions between degrees and radians. */
object Angles {
    fun toDegrees(radians: Double): Double = radians * 180.0 / Math.PI

    fun toRadians(degrees: Double): Double = degrees * Math.PI / 180.0
}
