/*
 * Describes Int values with a primitive descriptor named kotlin.Int of kind INT; only the
 * descriptor is defined here.
 */
package app.serialization.unsigned

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

internal object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT)
}
