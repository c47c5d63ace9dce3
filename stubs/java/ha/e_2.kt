// Stand-in for WorldWind Kotlin's shape.ShapeAttributes (R8-renamed ha.e_2): interior colour j, outline colour k,
// outline width g; the second constructor copies another set.
package ha

class e_2() {
    @JvmField val j = Color()
    @JvmField val k = Color(0f, 0f, 0f, 1f)
    @JvmField var g = 1f

    constructor(other: e_2) : this() {
        j.b(other.j.red, other.j.green, other.j.blue, other.j.alpha)
        k.b(other.k.red, other.k.green, other.k.blue, other.k.alpha)
        g = other.g
    }
}
