/*
 * Loads the Mars rover photos for the current date through NasaMarsRoverViewModel and lists them
 * in a RecyclerView. The view model's three LiveData drive the screen: data refills the list,
 * error messages become toasts, and the loading flag toggles the progress card. Rows report share,
 * copy and open taps back through OnMarsRoverClickListener, which this activity implements;
 * opening passes the photo's address and rover name to NasaMarsImageScreen. A banner ad is loaded
 * only when AdsPolicy allows it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MarsRoverScreenBinding
import app.viewmodel.factory.ViewModelFactory
import callbacks.OnMarsRoverClickListener
import com.braritro.location.tracker.shareaddress.routefinder.adapters.MarsRoverAdapter
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaMarsRoverRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NasaMarsRoverViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import mars.rover.Photo
import mars.rover.RoverPhotoService
import nasa.RetrofitClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Mars rover photos of a day: each with the rover's name; copy or share its link, tap for the full picture. */
class MarsRoverScreen : AppCompatActivity(), OnMarsRoverClickListener {

    lateinit var binding: MarsRoverScreenBinding
    lateinit var nasaMarsRoverViewModel: NasaMarsRoverViewModel
    /**
     * Handed to the adapter at creation and refilled in place by the data observer.
     */
    private val photos = ArrayList<Photo>()
    private lateinit var adapter: MarsRoverAdapter

    private val nasaApiKey = "YOUR_NASA_API_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MarsRoverScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mGlobeQuizeBannerAdsSmall()
        binding.backArrow.setOnClickListener { onBackPressed() }

        // The activity is passed twice: as context and as the row click listener.
        adapter = MarsRoverAdapter(this, photos, this)
        binding.mNasaRecView.layoutManager = LinearLayoutManager(this)
        binding.mNasaRecView.adapter = adapter

        // The repository wraps a RoverPhotoService built from the nasa RetrofitClient; the factory
        // lets ViewModelProvider construct the view model with it, so it is kept across
        // configuration changes.
        val repository =
            NasaMarsRoverRepository(RetrofitClient.getInstance().create(RoverPhotoService::class.java))
        nasaMarsRoverViewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(NasaMarsRoverViewModel::class.java)

        // Clearing before adding replaces the earlier rows rather than appending; an empty result
        // still clears the list and then shows a toast.
        nasaMarsRoverViewModel.nasaMarsRoverData.observe(this) { data ->
            photos.clear()
            photos.addAll(data.photos)
            adapter.notifyDataSetChanged()
            if (photos.isEmpty()) {
                Toast.makeText(this, "No photos for this day", Toast.LENGTH_SHORT).show()
            }
        }
        nasaMarsRoverViewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        nasaMarsRoverViewModel.loading.observe(this) { loading ->
            binding.progressBarCard.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Locale.US keeps the yyyy-MM-dd text in ASCII digits whatever the device language; the
        // date follows the device time zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // This view model takes the key first and the date second.
        nasaMarsRoverViewModel.callForData(nasaApiKey, today)
    }

    override fun onMarsRoverShare(photo: Photo) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, photo.rover.name)
        intent.putExtra(Intent.EXTRA_TEXT, photo.img_src)
        startActivity(Intent.createChooser(intent, "Share via"))
    }

    override fun onMarsRoverCopy(photo: Photo) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(photo.rover.name, photo.img_src))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

    /**
     * The extra names must match those NasaMarsImageScreen reads.
     */
    override fun onMarsRoverClick(photo: Photo) {
        val intent = Intent(this, NasaMarsImageScreen::class.java)
        intent.putExtra("marsRoverImage", photo.img_src)
        intent.putExtra("marsRoverName", photo.rover.name)
        startActivity(intent)
    }

    /**
     * Builds a banner AdView and hands it with the container to AdManager only when AdsPolicy says
     * ads should show; otherwise the whole ad block is hidden.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)

        val adView = AdView(this)
        adView.adUnitId = AdManager.banner_admob_inApp
        adView.setAdSize(AdSize.BANNER)

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(binding.smallAd.adContainer, adView)
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }
}
