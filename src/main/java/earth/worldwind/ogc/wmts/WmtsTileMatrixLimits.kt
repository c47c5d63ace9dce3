package earth.worldwind.ogc.wmts

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The limits of one tile matrix of a TileMatrixSetLink; nothing reads its rows and columns yet.
 */
@Serializable
@XmlSerialName(namespace = "http://www.opengis.net/wmts/1.0", value = "TileMatrixLimits", prefix = "")
class WmtsTileMatrixLimits
