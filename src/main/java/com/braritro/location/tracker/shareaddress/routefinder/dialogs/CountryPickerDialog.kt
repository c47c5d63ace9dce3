/*
 * Shows the webcam country list in a borderless dialog through RouteAdapter. A callback sits
 * between the rows and the caller, so the dialog can close itself after a choice.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogCamCountriesBinding
import callbacks.CountryCallbacks
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RouteAdapter
import com.braritro.location.tracker.shareaddress.routefinder.utils.CountryList

/**
 * Lists the countries that have live webcams (CountryList.AddCamCountriesList) with their flags; a tap hands the
 * country's name and ISO code to the callback and closes the dialog.
 */
class CountryPickerDialog(
    private val mContext: Context,
    private val callback: CountryCallbacks
) : Dialog(mContext) {

    lateinit var binding: DialogCamCountriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, which Android requires for window features.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCamCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // The list is built anew each time the dialog is created.
        binding.countryRecyclerView.adapter = RouteAdapter(CountryList.AddCamCountriesList(), mContext, object : CountryCallbacks {
            // The caller hears the choice first, then the dialog closes. Anything the caller opens
            // in onCountryName starts while this dialog is still up.
            override fun onCountryName(name: String, iso: String) {
                callback.onCountryName(name, iso)
                dismiss()
            }
        })
    }
}
