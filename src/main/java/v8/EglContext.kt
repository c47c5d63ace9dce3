package v8

import android.opengl.EGLContext

/**
 * A thin wrapper around [EGLContext] which implements [equals] and [hashCode].
 */
data class EglContext(@JvmField val native: EGLContext?)
