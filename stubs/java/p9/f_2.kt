// Stand-in for WorldWind Kotlin's geom.Position (R8-renamed p9.f_2): latitude a and longitude b in degrees,
// altitude d in metres.
package p9

class f_2(@JvmField var a: Double, @JvmField var b: Double, @JvmField var d: Double) {
    constructor() : this(0.0, 0.0, 0.0)

    fun set(latitude: Double, longitude: Double, altitude: Double): f_2 {
        a = latitude
        b = longitude
        d = altitude
        return this
    }

    fun copy(other: f_2): f_2 = set(other.a, other.b, other.d)

    override fun equals(other: Any?) = other is f_2 && other.a == a && other.b == b && other.d == d

    override fun hashCode() = (a.hashCode() * 31 + b.hashCode()) * 31 + d.hashCode()

    override fun toString() = "Position(latitude=$a, longitude=$b, altitude=$d)"
}
