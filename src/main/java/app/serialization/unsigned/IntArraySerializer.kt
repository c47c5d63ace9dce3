/*
 * IntArray serializer built by passing IntSerializer to the unsigned-array base.
 */
package app.serialization.unsigned

internal object IntArraySerializer : UnsignedArraySerializerBase<Int, IntArray, Any>(IntSerializer)
