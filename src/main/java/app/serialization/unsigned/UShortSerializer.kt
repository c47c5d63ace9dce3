/*
 * Gives UShort a descriptor built by inlinePrimitiveDescriptor from the name kotlin.UShort and
 * ShortSerializer.
 */
package app.serialization.unsigned

import app.util.inlinePrimitiveDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

internal object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor = inlinePrimitiveDescriptor("kotlin.UShort", ShortSerializer)
}
