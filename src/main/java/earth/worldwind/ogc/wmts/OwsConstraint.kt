package earth.worldwind.ogc.wmts

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlDefault
import nl.adaptivity.xmlutil.serialization.XmlSerialName

// TODO support common:Meaning section
// TODO use common:Metadata
// TODO support ows:NoValues element
@Serializable
@XmlSerialName("Constraint", "http://www.opengis.net/ows/1.1", "ows")
data class OwsConstraint(
    val name: String,
    @XmlDefault(value = "AnyValue")
    @XmlSerialName("AllowedValues", "http://www.opengis.net/ows/1.1", "ows")
    @XmlChildrenName(value = "Value", namespace = "http://www.opengis.net/ows/1.1", prefix = "ows")
    val allowedValues: List<String> = emptyList()
) {
}
