/*
 * Base for list-kind descriptors that wrap one element descriptor; subclasses supply serialName,
 * and equality and hashing depend on that name plus the element.
 */
package app.serialization.unsigned

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

internal abstract class ElementWrapperDescriptor(
    private val element: SerialDescriptor
) : SerialDescriptor {

    final override val kind: SerialKind
        get() = StructureKind.LIST

    final override fun getElementName(index: Int): String = index.toString()

    /**
     * Any non-negative index returns the same element, even though elementsCount is 1; a negative
     * index throws IllegalArgumentException.
     */
    final override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return element
    }

    /**
     * Descriptors of different subclasses compare equal when their element and serialName match.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElementWrapperDescriptor) return false
        return element == other.element && serialName == other.serialName
    }

    /**
     * Example: an element hash of 1 and a name hash of 2 give 1 * 31 + 2 = 33.
     */
    final override fun hashCode(): Int {
        return element.hashCode() * 31 + serialName.hashCode()
    }

    final override fun toString(): String {
        return "$serialName($element)"
    }

    final override val elementsCount: Int = 1

    final override val isNullable: Boolean
        get() = false
}
