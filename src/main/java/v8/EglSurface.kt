package v8

import android.opengl.EGLSurface

/**
 * A thin wrapper around [EGLSurface] which implements [equals] and [hashCode].
 */
data class EglSurface(@JvmField val native: EGLSurface?)
