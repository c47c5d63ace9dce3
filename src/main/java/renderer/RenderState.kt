package renderer

import filter.AlphaTest
import filter.DepthTest
import geometry.Transform
import geometry.Vec3
import graphics.Color
import graphics.Texture
import materials.Material

/**
 * State drawn by a [MeshBatch]: base settings plus additional passes.
 */
class RenderState {

    // Base state
    var material: Material? = null
    var alphaTest: AlphaTest? = null
    var depthTest: DepthTest? = null
    val translation = Vec3()

    var drawMode: Int = 0

    // GL flags
    var cullFaceEnabled: Boolean = true
    var depthTestEnabled: Boolean = true
    var depthMaskEnabled: Boolean = true
    // Base color
    val color = Color()

    // Base opacity
    var opacity: Float = 1f

    // Base texture
    var texture: Texture? = null

    // Transform
    val transform = Transform()

    // Texture offset for base pass
    val offset = Offset()

    // Additional rendering passes
    var passCount = 0
    val passes: Array<Pass> = Array(4) { Pass() }

    /**
     * Resets this state to default values.
     */
    fun reset() {
        material = null
        alphaTest = null
        depthTest = null
        translation.set(0.0, 0.0, 0.0)
        drawMode = 0
        cullFaceEnabled = true
        depthTestEnabled = true
        depthMaskEnabled = true
        color.set(1f, 1f, 1f, 1f)
        opacity = 1f
        texture = null
        Transform.IDENTITY.copyInto(transform.values)
        offset.offsetX = 0
        offset.offsetY = 0
        passCount = 0

        // Clear texture references from passes without deallocating
        for (i in 0 until 4)
            passes[i].texture = null
    }

    /**
     * Adds an additional rendering pass that copies the current color,
     * opacity, texture, transform and offset.
     *
     * @param mode Drawing mode
     */
    fun addPass(mode: Int, count: Int, byteOffset: Int) {
        val i = passCount++
        val pass = passes[i]
        pass.mode   = mode
        pass.count  = count
        pass.type   = 5123 // GL_UNSIGNED_SHORT
        pass.byteOffset = byteOffset
        // Copy current rendering state
            pass.color.copyFrom(color)
        pass.opacity = opacity
        pass.texture = texture
        pass.transform.copyFrom(transform)
        pass.offset.offsetX = offset.offsetX
        pass.offset.offsetY = offset.offsetY
    }

    /**
     * Texture offset for accessing texture coordinates from vertex data.
     */
    class Offset {
        var offsetX: Int = 0
        var offsetY: Int = 0
    }

    /**
     * Represents an additional rendering pass with override state.
     */
    class Pass {
        var mode: Int = 0
        var count: Int = 0
        var type: Int = 0
        var byteOffset: Int = 0
        val color = Color()
        var opacity: Float = 0f
        var texture: Texture? = null
        val transform = Transform()
        val offset = Offset()
    }
}
