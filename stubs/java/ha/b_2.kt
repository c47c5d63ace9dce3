// Stand-in for WorldWind Kotlin's shape.Highlightable (R8-renamed ha.b_2): b() = isHighlighted, d(v) sets it.
package ha

interface b_2 {
    fun b(): Boolean
    fun d(highlighted: Boolean)
}
