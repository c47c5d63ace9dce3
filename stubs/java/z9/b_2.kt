// Stand-in for WorldWind Kotlin's navigator.NavigatorEvent (R8-renamed z9.b_2): the camera a after the change and
// the action b.
package z9

class b_2(@JvmField val a: p9.c_2?, @JvmField val b: a_2)
