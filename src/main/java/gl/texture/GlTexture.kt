/*
 * Holds an OpenGL texture name and generates one when no id is passed. A generated texture is
 * bound on its unit and target, then configured by TextureImageInit. It is then unbound, with
 * GL_TEXTURE0 made active again.
 */
package gl.texture

import android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES
import android.opengl.GLES20.*
import com.otaliastudios.opengl.core.Egloo.checkGlError

class GlTexture constructor(
    val textureUnit: Int = GL_TEXTURE0,
    val target: Int = GL_TEXTURE_EXTERNAL_OES,
    textureId: Int? = null
) {
    val width: Int? = null
    val height: Int? = null
    val format: Int? = null
    val type: Int? = null

    val textureId = textureId ?: run {
        val ids = IntArray(1)
        glGenTextures(1, ids, 0)
        checkGlError("glGenTextures")
        ids[0]
    }

    /**
     * Only generated ids are set up here; a supplied id is neither bound nor configured.
     */
    init {
        if (textureId == null) {
            val imageInit = TextureImageInit(this)
            glActiveTexture(textureUnit)
            glBindTexture(target, this.textureId)
            checkGlError("bind")
            imageInit.invoke()
            glBindTexture(target, 0)
            glActiveTexture(GL_TEXTURE0)
            checkGlError("unbind")
        }
    }
}
