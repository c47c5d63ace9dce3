package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogCamCountriesBinding
import callbacks.CountryCallbacks
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel
import com.braritro.location.tracker.shareaddress.routefinder.utils.CountryList
import com.bumptech.glide.Glide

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
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCamCountriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.countryRecyclerView.adapter = CamCountryAdapter(CountryList.AddCamCountriesList())
    }

    private inner class CamCountryAdapter(val items: ArrayList<CountryIsoModel>) :
        RecyclerView.Adapter<CamCountryAdapter.Row>() {

        inner class Row(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val countryName: TextView = itemView.findViewById(R.id.countryName)
            val countryFlag: ImageView = itemView.findViewById(R.id.countryFlag)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.one_time_zone_country, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val country = items[position]
            holder.countryName.text = country.name
            try {
                Glide.with(mContext)
                    .load(System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/" + country.iso + ".png")
                    .into(holder.countryFlag)
            } catch (_: Exception) {
            }
            holder.itemView.setOnClickListener {
                callback.onCountryName(country.name!!, country.iso!!)
                dismiss()
            }
        }
    }
}
