package renderer

/**
 * An object that issues its own draw calls against a [GlContextState].
 */
interface Drawable {
    /**
     * Issues the draw calls for this object.
     *
     * @param state Current graphics context state
     */
    fun draw(state: GlContextState)

    /**
     * Called when the renderer discards this object.
     */
    fun release()
}
