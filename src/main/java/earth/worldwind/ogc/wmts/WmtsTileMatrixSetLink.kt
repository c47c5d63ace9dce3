package earth.worldwind.ogc.wmts

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlChildrenName
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * WmtsTileMatrixSetLink contains a reference to a TileMatrixSet.
 */
@Serializable
@XmlSerialName(namespace = "http://www.opengis.net/wmts/1.0", value = "TileMatrixSetLink", prefix = "")
data class WmtsTileMatrixSetLink(
    /**
     * Identifier of the referenced TileMatrixSet.
     */
    @XmlElement
    @XmlSerialName(namespace = "http://www.opengis.net/wmts/1.0", value = "TileMatrixSet", prefix = "")
    val identifier: String,
    /**
     * Limits of the tile matrices of the referenced TileMatrixSet.
     */
    @XmlSerialName(namespace = "http://www.opengis.net/wmts/1.0", value = "TileMatrixSetLimits", prefix = "")
    @XmlChildrenName(namespace = "http://www.opengis.net/wmts/1.0", value = "TileMatrixLimits", prefix = "")
    val tileMatrixSetLimits: List<WmtsTileMatrixLimits> = emptyList()
) {
    companion object
}
