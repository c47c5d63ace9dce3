/*
 * Passes a SatelliteCategory to the implementer on a click.
 */
package callbacks

import com.braritro.location.tracker.shareaddress.routefinder.model.SatelliteCategory

interface SatelliteClickCallback {
    fun onSatelliteClick(category: SatelliteCategory)
}
