package earth.worldwind.ogc.wms

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The optional ContactPersonPrimary element groups tags containing both the name of the person and name of the
 * organization providing the online resource (e.g., a Web map server or a metadata server). It is included to identify
 * the party from whom supplemental information may be requested. All of the sub-elements child to ContactPersonPrimary
 * need to work as a package for this to be meaningful (e.g., if there is a ContactPerson, there needs to be a
 * corresponding ContactOrganization or vice versa).
 */
@Serializable
@XmlSerialName("ContactPersonPrimary", "http://www.opengis.net/wms", "")
data class WmsContactPersonPrimary(

    /**
     * The <ContactPerson> tag contains the name of the person responsible for the online resource.
     */
    @XmlElement @XmlSerialName("ContactPerson", "http://www.opengis.net/wms", "")
    val contactPerson: String,

    /**
     * The <ContactOrganization> tag contains the name of the organization providing the online resource.
     */
    @XmlElement @XmlSerialName("ContactOrganization", "http://www.opengis.net/wms", "")
    val contactOrganization: String

)
