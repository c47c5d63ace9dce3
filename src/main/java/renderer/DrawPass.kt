/*
 * Draw stage in which each optional filter gates one GL call. The primary and secondary filters
 * set state flags, and the index filter draws the scissor range as triangle strips. draw() runs
 * only the index filter.
 */
package renderer

import filter.AlphaTest
import filter.DepthTest
import geometry.IndexRange
import geometry.SharedState
import geometry.Vec3
import pooling.Pool

class DrawPass : DrawStage {
    var primaryFilter: AlphaTest? = null

    var secondaryFilter: AlphaTest? = null

    var indexFilter: DepthTest? = null

    var pool: Pool<DrawPass>? = null

    private val sharedState = SharedState()

    private val boundsTracker = Vec3()

    val viewport = IndexRange()

    val scissorRect = IndexRange()

    /**
     * The pool reference is dropped after the pass is handed back, so a repeated release does not
     * return it again.
     */
    override fun release() {
        primaryFilter = null
        secondaryFilter = null
        indexFilter = null
        pool?.release(this)
        pool = null
    }

    override fun getSharedState(): SharedState {
        return sharedState
    }

    override fun getBoundsTracker(): Vec3 {
        return boundsTracker
    }

    override fun applySecondaryFilter(state: GlContextState): Boolean {
        val test = secondaryFilter
        // A null filter counts as no match.
        if (test?.matches(state) == true) {
            state.gl.setStateFlags(1, 2, 0, 0)
            return true
        }
        return false
    }

    override fun draw(state: GlContextState) {
        applyIndexFilter(state)
    }

    override fun applyPrimaryFilter(state: GlContextState): Boolean {
        val test = primaryFilter
        if (test?.matches(state) == true) {
            state.gl.setStateFlags(0, 3, 0, 0)
            return true
        }
        return false
    }

    override fun applyIndexFilter(state: GlContextState): Boolean {
        val test = indexFilter
        if (test?.matches(state) == true) {
            val end = scissorRect.end
            val start = scissorRect.start
            // A reversed or empty range gives a count of 0 (start 8, end 5). The offset doubles
            // start because each 16-bit index is two bytes, so start 8 reads from byte 16.
            val count = if (end > start) end - start else 0
            // 5 = GL_TRIANGLE_STRIP, 5123 = GL_UNSIGNED_SHORT
            state.gl.drawElements(5, count, 5123, start shl 1)
            return true
        }
        return false
    }

}
