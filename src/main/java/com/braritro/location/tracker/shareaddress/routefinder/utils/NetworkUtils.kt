/*
 * Offers three independent connectivity checks: spawning a ping, asking the system for the active
 * network, and sending an HTTP request. Each one answers true or false and shares no state with
 * the others.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkUtils {

    companion object {

        /**
         * Blocks the calling thread until the ping process exits. Exit status 0 means a reply came
         * back, and any exception while starting or waiting gives false.
         */
        fun internetIsConnected(): Boolean {
            return try {
                val command = "ping -c 1 google.com"
                Runtime.getRuntime().exec(command).waitFor() == 0
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Reports only whether the system sees a connected active network, not whether the
         * internet is reachable. A failure while reading it is printed and treated as no network.
         */
        fun isInternetAvailable(mContext: Context): Boolean {
            val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var activeNetwork: NetworkInfo? = null

            try {
                activeNetwork = cm.activeNetworkInfo
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            return activeNetwork != null && activeNetwork.isConnected
        }


        /**
         * Runs on the IO dispatcher with a HEAD request to the url.probe property or the default
         * URL. It can wait up to 30 s to connect plus 30 s to read, and only status 200 counts.
         * IOExceptions give false, and the finally block disconnects even then.
         */
        suspend fun isInternetAvailable(): Boolean = withContext(Dispatchers.IO) {
            try {
                val url = URL(System.getProperty("url.probe", "https://www.google.com"))
                val urlConnection = url.openConnection() as HttpURLConnection
                try {
                    urlConnection.requestMethod = "HEAD"
                    urlConnection.connectTimeout = 30000
                    urlConnection.readTimeout = 30000
                    urlConnection.responseCode == 200
                } finally {
                    urlConnection.disconnect()
                }
            } catch (e: IOException) {
                false
            }
        }
    }

}
