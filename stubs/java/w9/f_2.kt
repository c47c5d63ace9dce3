// Stand-in for WorldWind Kotlin's layer.RenderableLayer (R8-renamed w9.f_2): the renderables q, drawn in order
// (the last on top).
package w9

class f_2(name: String?) : layer.Layer(name) {
    @JvmField val q: MutableList<ha.Renderable> = java.util.concurrent.CopyOnWriteArrayList()
}
