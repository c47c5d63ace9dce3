/*
 * Binds a PixelReader to a window surface made from a SurfaceTexture, so that frames rendered
 * there can be read back. The companion creates the surface before the superclass constructor
 * runs.
 */
package gl.offscreen

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import app.egl.d_2
import app.egl.e_2

class TextureReader(
    config: t8.a_2, texture: SurfaceTexture
) : PixelReader(config, createSurface(config, texture)) {

    companion object {

        private fun createSurface(config: t8.a_2, texture: SurfaceTexture): e_2 {

            val eglSurfaceAttribs = intArrayOf(
                d_2.e
            )
            val display = config.a
            val egl = config.c!!
            val rawSurface = EGL14.eglCreateWindowSurface(display.a, egl.a, texture, eglSurfaceAttribs, 0)
            val surface = e_2(
                rawSurface
            )
            t8.c_2.a("eglCreateWindowSurface")
            // Both null and EGL_NO_SURFACE count as failure, and the exception stops construction
            // of the reader.
            if (rawSurface == null || rawSurface == EGL14.EGL_NO_SURFACE) {
                throw RuntimeException("surface was null")
            }
            return surface
        }
    }
}
