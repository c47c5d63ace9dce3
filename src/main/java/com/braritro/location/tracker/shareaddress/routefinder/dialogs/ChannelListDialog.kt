/*
 * Wraps RadioStationAdapter in a borderless dialog over the list the caller passes in.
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
import callbacks.ChannelClickListener
import com.braritro.location.tracker.shareaddress.routefinder.adapters.RadioStationAdapter
import model.FMMainRetrofitModelItem

/** Lists the stations of the chosen country; a tap hands the station on to the listener. */
class ChannelListDialog(
    private val mContext: Context,
    private val stations: ArrayList<FMMainRetrofitModelItem>,
    private val listener: ChannelClickListener
) : Dialog(mContext) {

    lateinit var binding: CountryDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the layout's own background show.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CountryDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.countryRecyclerView.layoutManager = LinearLayoutManager(mContext)
        // Taps go to the caller's listener unchanged, and nothing here dismisses the dialog.
        binding.countryRecyclerView.adapter = RadioStationAdapter(mContext, stations, listener)
    }
}
