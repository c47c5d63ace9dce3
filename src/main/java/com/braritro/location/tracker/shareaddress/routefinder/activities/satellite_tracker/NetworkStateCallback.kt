/*
 * Network callback for the satellite tracker screen. When a network becomes available it starts an
 * API call on the activity; when a network is lost it shows a short toast.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.satellite_tracker

import android.net.ConnectivityManager
import android.net.Network
import android.widget.Toast

class NetworkStateCallback(
    private val activity: SatteliteTrackerMainActivity
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        // The call is posted to the UI thread because this callback may be invoked off the main
        // thread.
        activity.runOnUiThread {
            activity.apiCalling(30)
        }
    }

    override fun onLost(network: Network) {
        android.widget.Toast.makeText(
            activity,
            "Your Internet is not connected",
            android.widget.Toast.LENGTH_SHORT
        ).show()
    }
}
