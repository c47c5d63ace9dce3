package app.serialization.unsigned

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Wraps eSerializer but exposes a NullableSerialDescriptor built over its descriptor instead of
 * the original one.
 */
internal class NullableWrapperSerializer(
    eSerializer: KSerializer<Any>,
    descriptorVariant: Int
) : SerializerWrapperBase<Any>(eSerializer) {

    // Only variant 1 selects the alternative descriptor flavour; any other value falls back to 0.
    override val descriptor: SerialDescriptor =
        NullableSerialDescriptor(eSerializer.descriptor, if (descriptorVariant == 1) 1 else 0)
}
