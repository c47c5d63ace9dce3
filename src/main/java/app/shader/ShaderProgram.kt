/*
 * Compiles a vertex and a fragment shader from subclass sources, links them into one GL program
 * and releases it on unbind. Subclasses supply shaderSources, attributes, setVaryings and
 * setUniforms, which buildProgram calls during a build. The needsBuild flag limits building to
 * once until it is set true again. The program field holds the linked result, and an id of 0 is
 * treated as no program.
 */
package app.shader

import graphics.GlResource
import logging.Log
import opengl.GlContext
import opengl.GlProgram
import renderer.GlContextState

abstract class ShaderProgram : GlResource {

    lateinit var gl: GlContext

    /**
     * Set only by a successful link in buildProgram; reset to NONE by unbind or at the start of a
     * rebuild.
     */
    var program: GlProgram = GlProgram.NONE
    /**
     * Cleared at the start of buildProgram, so a failed build is not retried until something sets
     * this true again.
     */
    var needsBuild = true

    /**
     * Deletes any live program and resets the field so later id checks see no program.
     */
    override fun unbind(state: GlContextState) {
        if (program.id != 0) {
            state.gl.deleteProgram(program)
            program = GlProgram.NONE
        }
    }

    /**
     * buildProgram reads index 0 as the vertex source and index 1 as the fragment source.
     */
    abstract val shaderSources: Array<String>

    /**
     * Adds up the character lengths of all sources, e.g. lengths 120 and 80 give 200.
     */
    fun sourceLength(): Int {
        return shaderSources.sumOf { it.length }
    }

    abstract fun setVaryings(varyings: Array<String>)

    /**
     * Each name is bound to its array index as the attribute location before linking.
     */
    abstract val attributes: Array<String>

    abstract fun setUniforms(state: GlContextState)

    /**
     * Builds only when needsBuild is set, then passes a live program to state.setFrontFace;
     * returns whether a program with a nonzero id exists.
     */
    fun buildProgram(state: GlContextState): Boolean {
        if (needsBuild) {
            needsBuild = false
            // Drops the previous program before compiling, so a rebuild does not keep the old one
            // alive.
            if (program.id != 0) {
                if (program.id != 0) state.gl.deleteProgram(program)
                program = GlProgram.NONE
            }

            val gl = state.gl

            // 35633 = GL_VERTEX_SHADER
            val vertexShader = gl.createShader(35633)
            gl.shaderSource(vertexShader, shaderSources[0])
            gl.compileShader(vertexShader)

            // On vertex failure the fragment shader is never created, and program stays without a
            // live id.
            if (gl.getShaderCompileStatus(vertexShader) != 1) {
                val msg = gl.getShaderInfoLog(vertexShader)
                gl.deleteShader(vertexShader)
                Log.log(6, "ShaderProgram", "buildProgram", "Error compiling GL vertex shader \n$msg")
            } else {
                // 35632 = GL_FRAGMENT_SHADER
                val fragmentShader = gl.createShader(35632)
                gl.shaderSource(fragmentShader, shaderSources[1])
                gl.compileShader(fragmentShader)
                var fragmentCompileOk = true
                if (gl.getShaderCompileStatus(fragmentShader) != 1) {
                    fragmentCompileOk = false
                    val msg = gl.getShaderInfoLog(fragmentShader)
                    // Both shaders are deleted here because no program will take them.
                    gl.deleteShader(vertexShader)
                    gl.deleteShader(fragmentShader)
                    Log.log(6, "ShaderProgram", "buildProgram", "Error compiling GL fragment shader \n$msg")
                }

                if (fragmentCompileOk) {
                    val glProgram = gl.createProgram()
                    gl.attachShader(glProgram, vertexShader)
                    gl.attachShader(glProgram, fragmentShader)
                    // Locations must be bound before linkProgram for them to take effect.
                    for (i in attributes.indices) gl.bindAttribLocation(glProgram, i, attributes[i])
                    gl.linkProgram(glProgram)
                    // Shaders can be deleted once linked; they stay attached to the program until
                    // it is deleted.
                    gl.deleteShader(vertexShader)
                    gl.deleteShader(fragmentShader)

                    if (gl.getProgramLinkStatus(glProgram) != 1) {
                        val msg = gl.getProgramInfoLog(glProgram)
                        gl.deleteProgram(glProgram)
                        Log.log(6, "ShaderProgram", "buildProgram", "Error linking GL program \n$msg")
                    } else {
                        program = glProgram
                    }
                }
            }

            // Runs whether or not the build succeeded.
            setVaryings(emptyArray())
            if (program.id != 0) {
                // Saves the current value so the finally block restores it even if setUniforms
                // throws.
                val frontFace = state.frontFace
                try {
                    state.setFrontFace(program)
                    setUniforms(state)
                } finally {
                    state.setFrontFace(frontFace)
                }
            }
        }

        // Runs on every call, not only after a build, so a built program is passed to state each
        // time.
        if (program.id != 0) state.setFrontFace(program)
        return program.id != 0
    }
}
