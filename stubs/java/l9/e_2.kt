// Stand-in for WorldWind Kotlin's WorldWind.cameraAsLookAt, compiled as a static helper (R8-renamed l9.e_2.a).
package l9

object e_2 {
    @JvmStatic
    fun a(engine: WorldWind, result: p9.g): p9.g = engine.cameraAsLookAt(result)
}
