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
import app.binding.CountryDialogBinding
import callbacks.CountryCallbacks
import com.braritro.location.tracker.shareaddress.routefinder.R
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryIsoModel
import com.bumptech.glide.Glide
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
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CountryDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.countryRecyclerView.adapter = CountryRowAdapter(allCountries())
    }

    private fun allCountries(): ArrayList<CountryIsoModel> {
        val list = ArrayList<CountryIsoModel>()
        val json = mContext.assets.open("country_calling_code.json").bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(CountryIsoModel(item.getString("name"), item.getString("code").lowercase()))
        }
        return list
    }

    private inner class CountryRowAdapter(val items: ArrayList<CountryIsoModel>) :
        RecyclerView.Adapter<CountryRowAdapter.Row>() {

        inner class Row(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val countryName: TextView = itemView.findViewById(R.id.countryName)
            val countryFlag: ImageView = itemView.findViewById(R.id.countryFlag)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
            Row(LayoutInflater.from(parent.context).inflate(R.layout.one_country_calling_code_item, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val country = items[position]
            holder.countryName.text = country.name
            holder.itemView.findViewById<TextView>(R.id.countryCode).visibility = View.GONE
            try {
                Glide.with(mContext)
                    .load(System.getProperty("url.flagpedia", "https://flagpedia.net/") + "data/flags/normal/" + country.iso + ".png")
                    .into(holder.countryFlag)
            } catch (_: Exception) {
            }
            holder.itemView.setOnClickListener {
                callback.onCountryName(country.name!!, country.iso!!)
            }
        }
    }
}
