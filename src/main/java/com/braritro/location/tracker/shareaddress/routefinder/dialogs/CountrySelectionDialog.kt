/*
 * Builds the full country list from a bundled JSON asset each time the dialog is created and shows
 * it through RouteAdapter. The caller's callback goes straight to the rows.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CountryDialogBinding
import callbacks.CountryCallbacks
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RouteAdapter
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel
import org.json.JSONArray

/**
 * Lists every country (names and ISO codes from the asset country_calling_code.json); a tap hands
 * the country's name and lower-case ISO code to the callback.
 */
class CountrySelectionDialog(
    private val mContext: Context,
    private val callback: CountryCallbacks
) : Dialog(mContext) {

    lateinit var binding: CountryDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, as Android allows window features only before content is
        // set.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CountryDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Unlike CountryPickerDialog, the callback is not wrapped, so a choice leaves this dialog
        // open.
        binding.countryRecyclerView.adapter = RouteAdapter(allCountries(), mContext, callback)
    }

    private fun allCountries(): ArrayList<CountryIsoModel> {
        val list = ArrayList<CountryIsoModel>()
        // The whole asset is read as text, and use closes the reader even if reading fails.
        val json = mContext.assets.open("country_calling_code.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            // Each entry needs the fields name and code, or getString throws JSONException. The
            // code is lowered with Kotlin's locale-independent lowercase, so
            // {"name":"France","code":"FR"} becomes ("France", "fr") for RouteAdapter's flag path.
            list.add(CountryIsoModel(item.getString("name"), item.getString("code").lowercase()))
        }
        return list
    }
}
