/*
 * UShortArray serializer built on the unsigned-array base, passing UShortSerializer.
 */
package app.serialization.unsigned

@OptIn(ExperimentalUnsignedTypes::class)
internal object UShortArraySerializer :
        UnsignedArraySerializerBase<UShort, UShortArray, Any>(UShortSerializer)
