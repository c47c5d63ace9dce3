package gl.offscreen

import app.egl.e_2

/**
 * Pairs a config with its EGL surface; sizes start unknown.
 */
open class SurfaceInfo(
    val config: t8.a_2, var eglSurface: e_2
) {
    // A negative size means it is queried from the surface when needed.
    @JvmField
    var cachedWidth = -1
    @JvmField
    var cachedHeight = -1
}
