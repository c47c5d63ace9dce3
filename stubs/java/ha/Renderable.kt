// Stand-in for WorldWind Kotlin's render.Renderable: something a RenderableLayer holds and the pick can find.
package ha

interface Renderable {
    /** Whether the point at latitude, longitude (degrees) on the globe lies on this renderable. */
    fun covers(latitude: Double, longitude: Double): Boolean
}
