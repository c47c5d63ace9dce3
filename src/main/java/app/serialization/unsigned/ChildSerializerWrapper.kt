/*
 * Wraps one serializer as a generated serializer whose single child is that serializer and which
 * has no type parameters.
 */
package app.serialization.unsigned

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer

internal class ChildSerializerWrapper(private val serializer: KSerializer<Any>) : GeneratedSerializer<Any> {
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(serializer)

    /**
     * Reading the descriptor always throws IllegalStateException with the message unsupported.
     */
    override val descriptor: SerialDescriptor
        get() = error("unsupported")

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

}
