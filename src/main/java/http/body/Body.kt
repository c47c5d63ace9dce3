/*
 * Models a message body whose subclasses expose content as a channel, an object or a byte array;
 * length and type default to null and encoding to identity.
 */
package http.body

import http.ContentEncoding
import http.ContentType
import http.Encodings
import io.ktor.utils.io.m_2

abstract class Body {
    open fun contentLength(): Long? = null
    open fun contentType(): ContentType? = null
    open fun contentEncoding(): ContentEncoding = Encodings.identity

    abstract class EmptyBody: Body()
    abstract class ChannelBody: Body() {
        abstract fun channel(): m_2
    }
    abstract class ObjectBody: Body() {
        abstract fun value(): Any
    }
    abstract class ByteArrayBody: Body() {
        abstract fun bytes(): ByteArray
    }
}
