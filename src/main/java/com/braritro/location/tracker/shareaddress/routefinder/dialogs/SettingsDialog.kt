/*
 * Shows a cancelable, borderless dialog that lists the constructor's ProvinceItem list in a
 * RecyclerView. Download clicks from ProvinceAdapter pass through an inner
 * ProvinceDownloadCallback to the constructor's callback, with the link, province name, delete
 * flag and country name unchanged. The close button's clicks go to AstronomyNasaClickRouter with
 * 29, and the static onViewClick dismisses the given dialog.
 */
package com.braritro.location.tracker.shareaddress.routefinder.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.util.Log
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogGlobeProvinceBinding
import callbacks.ProvinceDownloadCallback
import app.util.StringFormatter
import com.braritro.location.tracker.shareaddress.routefinder.adapters.ProvinceAdapter
import com.braritro.location.tracker.shareaddress.routefinder.model.CountryModel
import com.braritro.location.tracker.shareaddress.routefinder.model.ProvinceItem
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class SettingsDialog(
    var mContext: Context,
    var ProvinceList: ArrayList<ProvinceItem>,
    val callback: ProvinceDownloadCallback
) : Dialog(mContext) {
    var listModel: ArrayList<CountryModel> = ArrayList()
    var adapter: ProvinceAdapter? = null
    lateinit var binding: DialogGlobeProvinceBinding
    var countryName: String? = null
    var manager: LinearLayoutManager? = null

    /**
     * The suppression covers the 24-character log tag, which is over lint's 23-character limit.
     * binding must already be inflated, as onCreate ensures, or the lateinit read throws. Each
     * call installs a fresh layout manager and adapter over the given list.
     */
    @SuppressLint("LongLogTag")
    private fun addDateToRecyclerView(list: ArrayList<ProvinceItem>) {

        Log.d("addDateToRecyclerViewTAG", "addDateToRecyclerView: ${list.size}")
        binding.globeDialogRecView.layoutManager = LinearLayoutManager(mContext)
        binding.globeDialogRecView.adapter = ProvinceAdapter(mContext, list, object : ProvinceDownloadCallback {
            override fun onProvinceDownloadClick(
                mDownloadAbleLink: String,
                mProvinceName: String,
                deleteFlag: Boolean,
                countryName: String
            ) {
                callback.onProvinceDownloadClick(
                    mDownloadAbleLink, mProvinceName, deleteFlag, countryName
                )
            }
        })
        StringFormatter.logDebugValue("addDateToRecyclerView: ", list.size,"addDateToRecyclerViewTAG")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView, because window features can't be requested once
        // content exists.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogGlobeProvinceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the back key cancel the dialog as well as the close button.
        setCancelable(true)
        addDateToRecyclerView(ProvinceList)

        binding.globeDialogCloseBtn.setOnClickListener(AstronomyNasaClickRouter(this, 29))
    }

    companion object {
        @JvmStatic
        fun onViewClick(dialog: SettingsDialog, view: View) {
            dialog.dismiss()
        }
    }

}
