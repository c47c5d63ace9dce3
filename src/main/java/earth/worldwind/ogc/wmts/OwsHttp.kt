package earth.worldwind.ogc.wmts

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The HTTP element of an OWS DCP (distributed computing platform) entry; nothing reads its request endpoints yet.
 */
@Serializable
@XmlSerialName("HTTP", "http://www.opengis.net/ows/1.1", "ows")
class OwsHttp
