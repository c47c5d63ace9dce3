/*
 * Plugin-style descriptor with one declared element, whose equality checks the name, the type
 * parameters and each element's serialName and kind.
 */
package app.serialization.unsigned

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class ULongDescriptor(
        name: String,
        generatedSerializer: ChildSerializerWrapper
) : PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {

    /**
     * Always true, so the isValid check in equals never rejects another ULongDescriptor.
     */
    val isValid: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ULongDescriptor) return false

        if (serialName != other.serialName) return false
        if (!other.isValid) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false

        val size = elementsCount
        if (size != other.elementsCount) return false

        // Elements are compared only by serialName and kind, not deeply, so descriptors whose
        // elements differ further down still compare equal.
        for (i in 0 until size) {
            if (getElementDescriptor(i).serialName != other.getElementDescriptor(i).serialName) return false
            if (getElementDescriptor(i).kind != other.getElementDescriptor(i).kind) return false
        }
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31
    }
}
