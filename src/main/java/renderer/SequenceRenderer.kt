package renderer

import geometry.Matrix
import graphics.Color
import materials.Material
import pooling.Pool

/**
 * Draws every texture binding of the context whose primary filter matches,
 * using one material and color.
 */
class SequenceRenderer : Drawable {

    var material: Material? = null
    var pool: Pool<SequenceRenderer>? = null
    val color   = Color()
    val matrix = Matrix()

    /**
     * Return this object to its pool for reuse.
     */
    override fun release() {
        material = null
        pool?.release(this)
        pool = null
    }

    /**
     * Executes rendering for this sequence.
     *
     * For each texture binding whose primary filter matches, the material
     * matrix is moved to the binding's bounds and its index filter is drawn.
     *
     * @param state Current state of the graphics context
     */
    override fun draw(state: GlContextState) {
        val material = this.material ?: return
        if (!material.accepts(state))
            return
        material.setTexturing(false)
        material.setColor(color)

        val bindingCount = state.textureBindings?.size ?: 0
        for (i in 0 until bindingCount) {
            val stage = state.getTextureBinding(i)
            if (!stage.applyPrimaryFilter(state))
                continue
            val tracker = stage.getBoundsTracker()
            matrix.set(state.projMatrix)
            matrix.translate(tracker.x, tracker.y, tracker.z)
            material.applyMatrix(matrix)
            stage.applyIndexFilter(state)
        }
    }
}
