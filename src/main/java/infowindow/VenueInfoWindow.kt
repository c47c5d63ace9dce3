package infowindow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow

/** Bubble of a venue marker: the marker's title and snippet with the venue icon beside them. */
class VenueInfoWindow(mapView: MapView, private val icon: Bitmap) :
    MarkerInfoWindow(org.osmdroid.library.R.layout.bonuspack_bubble, mapView) {

    override fun onOpen(item: Any?) {
        super.onOpen(item)
        mView.findViewById<ImageView>(org.osmdroid.library.R.id.bubble_image)?.let {
            it.setImageBitmap(icon)
            it.visibility = View.VISIBLE
        }
    }

    companion object {
        /** Draws the marker with the icon and opens this bubble on tap. */
        @JvmStatic
        fun attach(activity: Activity, marker: Marker, icon: Bitmap) {
            marker.icon = BitmapDrawable(activity.resources, icon)
            marker.infoWindow = VenueInfoWindow(marker.infoWindow.mapView, icon)
        }
    }
}
