// Stand-in for WorldWind Kotlin's navigator.NavigatorListener (R8-renamed z9.f_2).
package z9

interface f_2 {
    fun onNavigatorEvent(wwd: l9.g, event: b_2)
}
