package renderer

import geometry.ClipState
import geometry.Matrix
import geometry.ShaderProgram
import geometry.Vec3
import graphics.Framebuffer
import graphics.Texture
import opengl.DepthFunc
import opengl.GlBuffer
import opengl.GlContext
import opengl.GlContextImpl
import opengl.GlProgram
import opengl.GlVertexAttrib
import picking.PickResultList

/**
 * Holds the OpenGL state of a single context and the draw queues that use it.
 *
 * Depth function, front face and texture bindings are cached so that
 * unchanged values are not sent to GL again.
 *
 * @property gl The underlying GL context operations
 */
class GlContextState(gl: GlContextImpl) {

    val gl: GlContext = gl

    // Render command management
    var pendingSlots: DrawQueue? = null
    var textureBindings: DrawQueue? = null

    // GL state cache
    var blendEnabled: Boolean = false
    var shaderCache: PickResultList? = null
    var vertexBuffer: ClipState? = null
    var shaderProgram: ShaderProgram? = null
    var depthFunc: DepthFunc = DepthFunc.DEFAULT
    var frontFace: GlProgram = GlProgram.DEFAULT
    var activeTextureUnit: Int = 0x84C0 // GL_TEXTURE0
    val vertexAttribs = Array(32) { GlVertexAttrib.NONE }
    var arrayBufferBinding: GlBuffer = GlBuffer.NONE
    var elementBufferBinding: GlBuffer = GlBuffer.NONE
    private var defaultFramebuffer: Framebuffer? = null
    var readBuffer = ByteArray(1 shl 2)
    val writeBuffer = ByteArray(1 shl 2)

    val commandQueue = ArrayList<Drawable>()

    val modelMatrix = Vec3()
    val normalMatrix = ClipState()
    val worldMatrix = Matrix()
    val viewMatrix =  Matrix()
    val projMatrix =  Matrix()
    val auxMatrix = Matrix()
    /**
     * Binds a buffer to a target and records the array and element array
     * buffer bindings.
     */
    fun bindBuffer(targetType: Int, buffer: GlBuffer) {
        when {
            targetType == 34962 && arrayBufferBinding != buffer -> { // GL_ARRAY_BUFFER
                arrayBufferBinding = buffer
                gl.bindBuffer(targetType, buffer)
            }
            targetType == 34963 && elementBufferBinding != buffer -> { // GL_ELEMENT_ARRAY_BUFFER
                elementBufferBinding = buffer
                gl.bindBuffer(targetType, buffer)
            }
            else -> gl.bindBuffer(targetType, buffer)
        }
    }

    /**
     * Sets the depth test function.
     * Uses a cache to avoid redundant GL calls.
     */
    fun setDepthFunc(func: DepthFunc) {
        if (depthFunc != func) {
            depthFunc = func
            gl.setDepthFunc(func)
        }
    }

    /**
     * Binds a vertex attribute for the active texture unit.
     * Uses a cache to avoid redundant GL calls.
     */
    fun bindVertexAttrib(attrib: GlVertexAttrib) {
        val index = activeTextureUnit - 0x84C0 // GL_TEXTURE0
        if (vertexAttribs[index] != attrib) {
            vertexAttribs[index] = attrib
            gl.bindVertexAttrib(attrib)
        }
    }

    fun getTextureBinding(i: Int): DrawStage {
        return  textureBindings
            ?.takeIf { i < it.size }
            ?.slots?.get(i)?.target
            ?.let { it as DrawStage }
            ?: throw IllegalStateException("Invalid index")
    }

    fun getDefaultFramebuffer(): Framebuffer {
        if (defaultFramebuffer != null)
            return defaultFramebuffer as Framebuffer

        val result = Framebuffer()
        val texture0 = Texture(
            /* width */    1 shl 10,
            /* height */   1 shl 10,
            /* format */   6408, // GL_RGBA
            /* type */     5121  // GL_UNSIGNED_BYTE
        )
        val texture1 = Texture(
            /* width */    1 shl 10,
            /* height */   1 shl 10,
            /* format */   6402, // GL_DEPTH_COMPONENT
            /* type */     5123  // GL_UNSIGNED_SHORT
        )
        texture1.setParameter(10241, 9728) // GL_TEXTURE_MIN_FILTER, GL_NEAREST
        texture1.setParameter(10240, 9728) // GL_TEXTURE_MAG_FILTER, GL_NEAREST
        result.attach(this, texture0, 36064) // GL_COLOR_ATTACHMENT0
        result.attach(this, texture1, 36096) // GL_DEPTH_ATTACHMENT

        defaultFramebuffer = result
        return result
    }

    fun nextBinding(): Drawable? {
        val queue = pendingSlots ?: return null
        val i = queue.cursor++
        return if (i < queue.size)
            queue.slots[i]?.target
        else
            null
    }

    /**
     * Sets the front face winding order.
     * Uses a cache to avoid redundant GL calls.
     */
    fun setFrontFace(face: GlProgram) {
        if (frontFace != face) {
            frontFace = face
            gl.setFrontFace(face)
        }
    }
}
