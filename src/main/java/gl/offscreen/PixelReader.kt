/*
 * Reads back the pixels of an EGL surface and compresses them into an image stream. writeBitmap
 * first requires that the context held by config and this surface are current, since glReadPixels
 * reads from whatever is current. It then takes width and height from the cached fields inherited
 * from SurfaceInfo, or queries the surface for them. Finally it reads RGBA bytes into a direct
 * buffer, copies them into a bitmap and compresses that into the caller's stream.
 */
package gl.offscreen

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.GLES20
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.egl.d_2
import app.egl.e_2

abstract class PixelReader(
    config: t8.a_2, eglSurface: e_2
) : SurfaceInfo(config, eglSurface) {

    fun writeBitmap(stream: ByteArrayOutputStream, format: Bitmap.CompressFormat) {
        // The check compares newly built wrappers of the current context and surface with the
        // stored ones, so it depends on how v8.b_2 and e_2 define equality.
        val current = (config.b == v8.b_2(EGL14.eglGetCurrentContext())
                && eglSurface == e_2(EGL14.eglGetCurrentSurface(d_2.h)))

        if (!current) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        // A non-negative cached size is used as is; only a negative one, such as the initial -1,
        // causes a query to the surface.
        val width = when {
            cachedWidth >= 0 -> cachedWidth
            else -> {
                val world = IntArray(1)
                EGL14.eglQuerySurface(config.a.a, eglSurface.a, d_2.f, world, 0)
                world[0]
            }
        }

        val height = when {
            cachedHeight >= 0 -> cachedHeight
            else -> {
                val world = IntArray(1)
                EGL14.eglQuerySurface(config.a.a, eglSurface.a, d_2.g, world, 0)
                world[0]
            }
        }

        // Allocate a direct ByteBuffer of the right size. We have to
        // use a direct ByteBuffer so that glReadPixels() will work.
        val bb = ByteBuffer.allocateDirect(width * height * 4).apply { order(ByteOrder.LITTLE_ENDIAN) }

        // read pixels into the ByteBuffer
        // frame is packed RGBA with 8 bits/component
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, bb)
        t8.c_2.b("glReadPixels")
        // Rewinding puts the position back at zero so that copyPixelsFromBuffer starts at the
        // first pixel.
        bb.rewind()

        // ARGB_8888 uses 4 bytes per pixel, which matches the width * height * 4 buffer. For
        // 640x480 that is 1,228,800 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(bb)
        // The quality is fixed at 90. The bitmap is recycled right after compressing because only
        // the stream keeps the result.
        bitmap.compress(format, 90, stream)
        bitmap.recycle()
    }
}
