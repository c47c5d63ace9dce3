package v5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.osmdroid.api.IMapController
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.tilesource.bing.BingMapTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class OsmHelper {

    companion object {

       fun setupTileProvider(context: Context, mapView: MapView) {
            // Installs MapTileProviderBasic only when the current provider isn't one already, so repeated calls keep
            // the existing provider.
            if (mapView.tileProvider !is MapTileProviderBasic) {
                val tileProvider = MapTileProviderBasic(context, TileSourceFactory.MAPNIK)
                mapView.tileProvider = tileProvider
            }
        }


       fun bingMapStyle(mapView: MapView) {
            try {
                // Run Bing map loading asynchronously
                CoroutineScope(Dispatchers.IO).launch {
                    // Set Bing API key asynchronously
                    BingMapTileSource.setBingKey(tileKey)

                    val bingMapTilesOverlay = BingMapTileSource(null)
                    bingMapTilesOverlay.setStyle("AerialWithLabels") // Set style
                    bingMapTilesOverlay.initMetaData()

                    // Update UI with the tile source
                    withContext(Dispatchers.Main) {
                        // Switches back to the main thread because views must be changed on the UI
                        // thread.
                        mapView.setTileSource(bingMapTilesOverlay)
                    }
                }
            }
            catch (e:Exception){

            }
        }

        fun setMarkerIcon(context: Context, marker: Marker, thumbnail: Bitmap) {
            // Resize the original bitmap
            val resizedBitmap = Bitmap.createScaledBitmap(
                thumbnail,
                60,
                60,
                true
            )

            // Create a bitmap with padding
            val paddedWidth = resizedBitmap.width + 4 // 2 pixels padding on each side
            // 60x60 plus 2 px on each side gives a 64x64 icon with a transparent border.
            val paddedHeight = resizedBitmap.height + 4 // 2 pixels padding on each side
            val paddedBitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, resizedBitmap.config)
            val canvas = Canvas(paddedBitmap)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.drawBitmap(resizedBitmap, 2f, 2f, null) // Draw the resized bitmap with padding

            // Set the padded bitmap as the marker icon
            marker.setIcon(BitmapDrawable(context.resources, paddedBitmap))
        }


       /**
        * The cast throws ClassCastException if mapController isn't an org.osmdroid.views.MapController.
        */
       fun animateToZoom(mapController: IMapController, point: GeoPoint, zoom: Int) {
            (mapController as MapController).animateTo(
                point,
                zoom.toDouble(),
                3000,
                0.75f
            )

        }

        /**
         * Evaluated once, when the companion object is initialized; later changes to
         * AdManager.current_counter leave tileKey unchanged unless it is reassigned.
         */
        @JvmField
        var tileKey: String =
            when (val currentCounter = AdManager.current_counter) {
                0 -> {
                    Log.d("TAGGING", "Counter: $currentCounter")
                    "YOUR_BING_MAPS_KEY_1"
                }
                1 -> {
                    Log.d("TAGGING", "Counter: $currentCounter")
                    "YOUR_BING_MAPS_KEY_2"

                }
                2 -> {
                    Log.d("TAGGING", "Counter: $currentCounter")
                    "YOUR_BING_MAPS_KEY_3"

                }
                3 -> {
                    Log.d("TAGGING", "Counter: $currentCounter")
                    "YOUR_BING_MAPS_KEY_4"

                }
                else -> "YOUR_BING_MAPS_KEY_3"
            }

    }

}
