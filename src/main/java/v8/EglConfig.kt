package v8

import android.opengl.EGLConfig

/**
 * A thin wrapper around [EGLConfig] which implements [equals] and [hashCode].
 */
data class EglConfig(@JvmField val native: EGLConfig)
