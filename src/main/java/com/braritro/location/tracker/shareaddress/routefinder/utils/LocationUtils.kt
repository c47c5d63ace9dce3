package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.GpsEnableDialog
import listeners.GpsTurnOnListener

/** The checks a location screen makes before it asks for the location: internet, permission, GPS. */
object LocationUtils {

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun hasLocationPermissions(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** A network is connected and the connectivity probe answers. */
    suspend fun isInternetAvailable(context: Context): Boolean =
        NetworkUtils.isInternetAvailable(context) && NetworkUtils.isInternetAvailable()

    /**
     * The GPS-off dialog: "turn on" opens the location settings through [launcher] (its result re-checks
     * the GPS); closing it any other way calls [onClose].
     */
    fun showEnableGpsDialog(activity: Activity, launcher: ActivityResultLauncher<Intent>, onClose: () -> Unit) {
        var turnedOn = false
        val dialog = GpsEnableDialog(activity, object : GpsTurnOnListener {
            override fun onTurnOnClick() {
                turnedOn = true
                launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        })
        dialog.setOnDismissListener {
            if (!turnedOn) onClose()
        }
        dialog.show()
    }
}
