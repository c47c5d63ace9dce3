// Stand-in for WorldWind Kotlin's navigator.NavigatorAction (R8-renamed z9.a_2).
package z9

enum class a_2 { MOVED, STOPPED }
