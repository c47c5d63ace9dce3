/*
 * Maps the OWS 1.1 DCP XML element to a class holding one required HTTP child.
 */
package earth.worldwind.ogc.wmts

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("DCP", "http://www.opengis.net/ows/1.1", "ows")
data class OwsDcp(
    val http: OwsHttp
) {
}
