// Stand-in for WorldWind Kotlin's shape.Polygon: boundaries of positions on the ground with normal and highlight
// attributes. A point is covered by the even-odd rule over all boundaries (islands add, holes cut out).
package ha

open class Polygon(boundaries: List<List<p9.f_2>>, var attributes: e_2) : Renderable, b_2 {
    val boundaries: List<List<p9.f_2>> = boundaries.map { ArrayList(it) }
    var highlightAttributes: e_2? = null
    var displayName: String? = null
    var isHighlighted = false

    override fun b() = isHighlighted

    override fun d(highlighted: Boolean) {
        isHighlighted = highlighted
    }

    override fun covers(latitude: Double, longitude: Double): Boolean {
        var inside = false
        for (ring in boundaries) {
            var j = ring.size - 1
            for (i in ring.indices) {
                val pi = ring[i]
                val pj = ring[j]
                if ((pi.a > latitude) != (pj.a > latitude) &&
                    longitude < (pj.b - pi.b) * (latitude - pi.a) / (pj.a - pi.a) + pi.b
                ) inside = !inside
                j = i
            }
        }
        return inside
    }
}
