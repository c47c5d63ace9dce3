/*
 * Walks the JSON on a background thread and delivers the point list to the Callback on the main
 * thread. doInBackground visits each feature's geometry coordinates, and collect recurses through
 * nested arrays of any depth. Single points, lines and polygons with many rings therefore all
 * flatten into one list, in file order.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.content.Context
import android.os.AsyncTask
import com.braritro.location.tracker.shareaddress.routefinder.model.LatLngModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the points of a province file (GeoJSON: every [longitude, latitude] pair under the
 * features' geometry coordinates) off the main thread.
 */
class JsonProcessor(
    var mContext: Context,
    var callback: Callback,
    var jsonDataObject: JSONObject
) : AsyncTask<Void, Void, ArrayList<LatLngModel>>() {

    override fun doInBackground(vararg params: Void?): ArrayList<LatLngModel> {
        val list = ArrayList<LatLngModel>()
        // With no features array the result is an empty list, which is still delivered to the
        // callback.
        val features = jsonDataObject.optJSONArray("features") ?: return list
        for (i in 0 until features.length()) {
            val coordinates = features.optJSONObject(i)?.optJSONObject("geometry")?.optJSONArray("coordinates")
            if (coordinates != null) collect(coordinates, list)
        }
        return list
    }

    private fun collect(array: JSONArray, list: ArrayList<LatLngModel>) {
        // Base case: an array that starts with two numbers is one position, and a third value such
        // as an altitude is ignored. For example, [[10.5,45.2],[11,46]] yields lat 45.2, lng 10.5,
        // then lat 46, lng 11.
        if (array.length() >= 2 && array.opt(0) is Number && array.opt(1) is Number) {
            list.add(LatLngModel(lats = array.get(1).toString(), lngs = array.get(0).toString()))
            return
        }
        for (i in 0 until array.length()) {
            val inner = array.optJSONArray(i)
            if (inner != null) collect(inner, list)
        }
    }

    override fun onPostExecute(result: ArrayList<LatLngModel>) {
        callback.onDataProcessed(result)
    }

    interface Callback {
        fun onDataProcessed(listNew: ArrayList<LatLngModel>)
    }
}
