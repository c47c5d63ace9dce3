// Stand-in for WorldWind Kotlin's layer.LayerList: the globe's layers, bottom first (a = addLayer).
package layer

class LayerList {
    val layers: MutableList<Layer> = ArrayList()

    /** LayerList.addLayer */
    fun a(layer: Layer) {
        layers.add(layer)
    }
}
