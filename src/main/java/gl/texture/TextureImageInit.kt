/*
 * Configures whatever texture is bound to the wrapped GlTexture's target: it may reserve level-0
 * storage, then sets nearest minification, linear magnification and edge clamping on both axes.
 * GlTexture invokes it after binding, and that order is required because these GL calls act on the
 * current binding.
 */
package gl.texture

import android.opengl.GLES20.*
import com.otaliastudios.opengl.core.Egloo.checkGlError

class TextureImageInit(private val texture: GlTexture) : () -> Unit {
    val internalFormat: Int? = null

    public override fun invoke() {
        // Image storage is only allocated when size, formats and type are all known.
        if (texture.width != null && texture.height != null && texture.format != null && internalFormat != null
            && texture.type != null
        ) {
            // A null pixel buffer reserves the storage without uploading any data.
            glTexImage2D(texture.target, 0, internalFormat, texture.width, texture.height, 0, texture.format,
                texture.type, null
            )
        }
        glTexParameterf(texture.target, GL_TEXTURE_MIN_FILTER, GL_NEAREST.toFloat())
        glTexParameterf(texture.target, GL_TEXTURE_MAG_FILTER, GL_LINEAR.toFloat())
        glTexParameteri(texture.target, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
        glTexParameteri(texture.target, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
        checkGlError("glTexParameter")
    }
}
