/*
 * Gives ULong a descriptor built by inlinePrimitiveDescriptor from the name kotlin.ULong and
 * LongSerializer.
 */
package app.serialization.unsigned

import app.util.inlinePrimitiveDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal object ULongSerializer : KSerializer<ULong> {
    override val descriptor: SerialDescriptor = inlinePrimitiveDescriptor("kotlin.ULong", LongSerializer)
}
