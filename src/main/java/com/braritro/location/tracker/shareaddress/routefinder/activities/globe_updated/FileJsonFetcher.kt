/*
 * Runs as an AsyncTask. onPreExecute shows the card on the main thread, doInBackground parses the
 * whole file as one JSONObject, and onPostExecute passes the result to onDataFetched or calls
 * onFetchingFailed.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.content.Context
import android.os.AsyncTask
import android.view.View
import androidx.cardview.widget.CardView
import org.json.JSONObject
import java.io.File

/** Reads a saved province file as a JSON object off the main thread, with the progress card shown. */
class FileJsonFetcher(
    var mContext: Context,
    var file: File,
    var callback: Callback,
    var progress: CardView
) : AsyncTask<Void, Void, JSONObject?>() {

    override fun onPreExecute() {
        progress.visibility = View.VISIBLE
    }

    override fun doInBackground(vararg params: Void?): JSONObject? {
        return try {
            JSONObject(file.readText())
        } catch (e: Exception) {
            null
        }
    }

    override fun onPostExecute(result: JSONObject?) {
        // Only this failure path hides the card here; on success it stays visible.
        if (result == null) {
            progress.visibility = View.GONE
            callback.onFetchingFailed()
        } else {
            callback.onDataFetched(result)
        }
    }

    interface Callback {
        fun onDataFetched(jsonDataObject: JSONObject)
        fun onFetchingFailed()
    }
}
