package v8

import android.opengl.EGLDisplay

/**
 * A thin wrapper around [EGLDisplay] which implements [equals] and [hashCode].
 */
data class EglDisplay(@JvmField val native: EGLDisplay?)
