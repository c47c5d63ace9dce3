/*
 * Lists the images stored in the app-specific external Pictures directory and lets the user open,
 * share or delete each one. onCreate builds a GpsCamGalleryRepository for that directory, passes
 * it through GalleryViewModelFactory into GpsCamGalleryViewModel, asks it to load, and observes
 * its gpsCamGalleryData LiveData. Each non-empty emission is copied into
 * pathLiveEarthMapFmStrings, reversed and handed to a new GpsCamGalleryAdapter, whose callback
 * routes clicks to the viewer activity, shareImage or deleteImaeg. A confirmed delete calls
 * callForData again, so the same observer redraws the list.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityGpsCamGalleryBinding
import com.braritro.location.tracker.shareaddress.routefinder.adapters.GpsCamGalleryAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.dialogs.ConfirmationDialog
import com.braritro.location.tracker.shareaddress.routefinder.repository.GpsCamGalleryRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.GpsCamGalleryViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.callbacks.ConfirmDialogListener
import callbacks.GalleryCallback
import app.viewmodel.factory.GalleryViewModelFactory
import java.io.File
import java.util.Collections

class GpsCamGalleryActivity : AppCompatActivity() {
    lateinit var binding: ActivityGpsCamGalleryBinding
    private lateinit var gpsCamGalleryViewModel: GpsCamGalleryViewModel
    /**
     * Backing list shared with the adapter; it holds the latest emitted paths in reverse order.
     */
    var pathLiveEarthMapFmStrings: java.util.ArrayList<String> = ArrayList()
    /**
     * Stays null until the first non-empty emission; deleteImaeg dereferences it with !!, and only
     * the adapter's own delete callback calls that method.
     */
    var adapterMain: GpsCamGalleryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGpsCamGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val repository = GpsCamGalleryRepository(getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString())
        val factory = GalleryViewModelFactory(repository)

        // Use ViewModelProvider with the factory to initialize the ViewModel
        gpsCamGalleryViewModel = ViewModelProvider(this, factory).get(GpsCamGalleryViewModel::class.java)

        // Requesting data before observing still works, because LiveData hands its latest value to
        // an observer as soon as it becomes active.
        gpsCamGalleryViewModel.callForData()

        val currentLiveHolidaysData: LiveData<java.util.ArrayList<String>> = gpsCamGalleryViewModel.gpsCamGalleryData
        // Runs on every emission while the activity is at least started, including each reload
        // after a delete.
        currentLiveHolidaysData.observe(this, Observer { strings ->
            Log.i("sizesss", "observe call: " + strings!!.size)
            // An empty list hides the grid and shows the animation view instead.
            if (strings.size > 0) {
                // Clearing first keeps the list a copy of the newest emission only; without it, a
                // reload would append duplicates of every path.
                pathLiveEarthMapFmStrings.clear()
                Log.i("sizesss", "pathLiveEarthMapFmStrings before: " + pathLiveEarthMapFmStrings.size)
                pathLiveEarthMapFmStrings.addAll(strings)
                Log.i("sizesss", "pathLiveEarthMapFmStrings after: " + pathLiveEarthMapFmStrings.size)
                // Reverses the repository's order, for example [a, b, c] is shown as c, b, a.
                Collections.reverse(pathLiveEarthMapFmStrings)
                binding.gpsCamGalleryRecyclerView.visibility = View.VISIBLE
                binding.animGPS.visibility = View.GONE

                // A span count of 1 lays the grid out as a single column.
                var gridLayoutManager = GridLayoutManager(this@GpsCamGalleryActivity, 1)
                binding.gpsCamGalleryRecyclerView.layoutManager = gridLayoutManager
                // A fresh adapter is built on each non-empty emission, always over the same list
                // instance.
                adapterMain = GpsCamGalleryAdapter(pathLiveEarthMapFmStrings, this@GpsCamGalleryActivity, object : GalleryCallback {
                    override fun onImageClick(imageAddress: String) {
                        val intent = Intent(this@GpsCamGalleryActivity, GpsCamImageViewerActivity::class.java)
                        intent.putExtra("imageAddress", imageAddress)
                        startActivity(intent)
                        // Finishing removes the gallery from the back stack, so going back from
                        // the viewer skips it.
                        finish()
                    }

                    override fun onDeleteClick(imageAddress: String) {
                        deleteImaeg(imageAddress)
                    }

                    override fun onShareClick(imageAddress: String) {
                        shareImage(imageAddress)
                    }
                })

                binding.gpsCamGalleryRecyclerView.adapter = adapterMain
                adapterMain!!.notifyDataSetChanged()
            } else {
                Log.i("sizesss", "else: 0")
                binding.gpsCamGalleryRecyclerView.visibility = View.GONE
                binding.animGPS.visibility = View.VISIBLE
            }
        })

        binding.backArrow.setOnClickListener { onBackPressed() }

    }


    private fun shareImage(imageAddress: String) {
        val f = File(imageAddress)
        val shareImageUri: Uri =
            FileProvider.getUriForFile(this, "com.braritro.location.tracker.shareaddress.routefinder", f)
        val shareIntent = Intent(Intent.ACTION_SEND)
        // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
        shareIntent.setType("*/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareImageUri)
        startActivity(Intent.createChooser(shareIntent, "Share Image"))
    }

    private fun mGlobeQuizeBannerAdsSmall() {
        val policy = AdsPolicy(this)
        var mAdView = AdView(this)
        mAdView.adUnitId = AdManager.banner_admob_inApp
        mAdView.adSize = AdSize.BANNER

        if (policy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, mAdView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }

    /**
     * Asks for confirmation first; the file is removed only on yes, and if it no longer exists
     * nothing happens and no toast is shown.
     */
    fun deleteImaeg(imageAddress: String) {
        ConfirmationDialog(this, object : ConfirmDialogListener{
            override fun onYesClick() {
                val file = File(imageAddress)
                if (file.exists()) {
                    if (file.delete()) {
                        // Reloading makes the ViewModel emit again, so the observer rebuilds the
                        // list without the deleted path.
                        gpsCamGalleryViewModel.callForData()
                        adapterMain!!.notifyDataSetChanged()
                        Toast.makeText(this@GpsCamGalleryActivity, "Image Delete", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        Toast.makeText(this@GpsCamGalleryActivity, "Image Not Delete", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }).show()

    }
}
