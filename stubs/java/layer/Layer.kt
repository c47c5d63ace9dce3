// Stand-in for WorldWind Kotlin's layer.Layer: a named layer that can be switched off.
package layer

open class Layer(var displayName: String? = null) {
    var isEnabled = true
    var isPickEnabled = true
}
