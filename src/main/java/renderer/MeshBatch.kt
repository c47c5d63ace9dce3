package renderer

import geometry.Matrix
import pooling.Pool

/**
 * Draws a [RenderState]: a base pass followed by its additional passes.
 */
class MeshBatch : Drawable {

    var pool: Pool<MeshBatch>? = null
    val renderState = RenderState()
    val matrix = Matrix()

    /**
     * Return this object to its pool for reuse.
     */
    override fun release() {
        renderState.reset()
        pool?.release(this)
        pool = null
    }

    /**
     * Renders this batch to the current GL context.
     *
     * This method:
     * 1. Applies base state (material, depth test)
     * 2. Draws base pass
     * 3. Applies and draws additional passes
     * 4. Restores default state
     *
     * @param state Current graphics context state
     */
    override fun draw(state: GlContextState) {
        val material = renderState.material ?: return
        if (!material.accepts(state))
            return
        val alphaTest = renderState.alphaTest
        if (alphaTest?.matches(state) != true)
            return
        val depthTest = renderState.depthTest
        if (depthTest?.matches(state) != true)
            return

        if (material.flag != state.blendEnabled) {
            material.flag = state.blendEnabled
            material.program().updateFlag(material.flagLocation, state.blendEnabled)
        }

        matrix.set(state.projMatrix)
        matrix.translate(
            renderState.translation.x,
            renderState.translation.y,
            renderState.translation.z)

        material.applyMatrix(matrix)
        val gl = state.gl
        // Apply base state
        if (!renderState.cullFaceEnabled)
            gl.disable(2884) // GL_CULL_FACE
        if (!renderState.depthTestEnabled)
            gl.disable(2929) // GL_DEPTH_TEST
        if (!renderState.depthMaskEnabled)
            gl.setDepthMask(false)

        // Ensure texture unit 0 is active
        val activeTextureUnit = 0x84C0 // GL_TEXTURE0
        if (state.activeTextureUnit != activeTextureUnit) {
            state.activeTextureUnit = activeTextureUnit
            gl.activateTextureUnit()
        }

        gl.setFaceMode(1)
        val mode = renderState.drawMode
        gl.setStateFlags(0, 3, mode, 0)

        // Draw additional passes
        for (i in 0 until renderState.passCount) {
            val pass = renderState.passes[i]

            material.setColor(pass.color)
            // Use the pass texture only when it matches the current state
            val texture = pass.texture
            if (texture?.matches(state) == true) {
                material.setTransform(pass.transform)
                material.setTexturing(true)
            } else {
                material.setTexturing(false)
            }
            gl.setStateFlags(
                1,
                pass.offset.offsetX,
                mode,
                pass.offset.offsetY)
            gl.setBlendConstant(pass.opacity)
            gl.drawElements(
                pass.mode,
                pass.count,
                pass.type,
                pass.byteOffset)
        }
        // Restore default state
        if (!renderState.cullFaceEnabled)
            gl.enable(2884) // GL_CULL_FACE
        if (!renderState.depthTestEnabled)
            gl.enable(2929) // GL_DEPTH_TEST
        if (!renderState.depthMaskEnabled)
            gl.setDepthMask(true)

        gl.setBlendConstant(1f)
        gl.enable(2884) // GL_CULL_FACE
        gl.restore()
    }
}
