// Stand-in for WorldWind Kotlin's geom.Camera (R8-renamed p9.c_2): the eye position a, its altitude mode
// (1 = absolute, the compiled form of the enum) and heading, tilt and roll in degrees.
package p9

class c_2 {
    @JvmField val a = f_2()
    @JvmField var altitudeMode = 1
    @JvmField var heading = 0.0
    @JvmField var tilt = 0.0
    @JvmField var roll = 0.0

    /** Camera.set: position, altitude mode, heading, tilt and roll. */
    fun a(latitude: Double, longitude: Double, altitude: Double, altitudeMode: Int,
          heading: Double, tilt: Double, roll: Double): c_2 {
        a.set(latitude, longitude, altitude)
        this.altitudeMode = altitudeMode
        this.heading = heading
        this.tilt = tilt
        this.roll = roll
        return this
    }

    fun copy(other: c_2): c_2 = a(other.a.a, other.a.b, other.a.d, other.altitudeMode, other.heading, other.tilt, other.roll)

    override fun equals(other: Any?) = other is c_2 && other.a == a && other.altitudeMode == altitudeMode &&
        other.heading == heading && other.tilt == tilt && other.roll == roll

    override fun hashCode() = a.hashCode() * 31 + heading.hashCode()
}
