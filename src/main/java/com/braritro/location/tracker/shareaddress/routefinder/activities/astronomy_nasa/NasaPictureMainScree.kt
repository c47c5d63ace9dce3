/*
 * Loads the astronomy picture of the current date through NasaPhotoViewModel and shows its title,
 * explanation and image. The data observer keeps the latest NasaPhoto in nasaPhoto, which the copy
 * action and the companion's onShareButtonClick read; both answer with a toast while it is still
 * null. Links prefer hdurl and fall back to url. Errors become toasts, the loading flag drives the
 * progress card, and a banner loads only when AdsPolicy allows it.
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
import app.binding.NasaPictureBinding
import app.viewmodel.factory.NasaViewModelFactory
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.braritro.location.tracker.shareaddress.routefinder.repository.NasaPhotoRepository
import com.braritro.location.tracker.shareaddress.routefinder.viewmodels.NasaPhotoViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import nasa.NasaApi
import nasa.NasaPhoto
import nasa.RetrofitClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Astronomy picture of the day: the picture, its title and explanation; copy and share its link. */
class NasaPictureMainScree : AppCompatActivity() {

    lateinit var binding: NasaPictureBinding
    lateinit var nasaPhotoViewModel: NasaPhotoViewModel
    /**
     * Null until the first data arrives; each later delivery replaces it.
     */
    var nasaPhoto: NasaPhoto? = null

    private val nasaApiKey = "YOUR_NASA_API_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NasaPictureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mGlobeQuizeBannerAdsSmall()

        binding.backArrow.setOnClickListener { onBackPressed() }
        // Sharing goes through AstronomyNasaClickRouter with code 1, copying through a local
        // lambda.
        binding.shareImageBtn.setOnClickListener(AstronomyNasaClickRouter(this, 1))
        binding.copyImageBtn.setOnClickListener { copyImageLink() }

        // NasaApi from the nasa RetrofitClient backs the repository; the factory lets
        // ViewModelProvider create and keep the view model.
        val repository = NasaPhotoRepository(RetrofitClient.getInstance().create(NasaApi::class.java))
        nasaPhotoViewModel =
            ViewModelProvider(this, NasaViewModelFactory(repository)).get(NasaPhotoViewModel::class.java)

        nasaPhotoViewModel.nasaPhotoData.observe(this) { photo ->
            nasaPhoto = photo
            binding.title2.text = photo.title
            binding.nasaTxt.text = photo.explanation
            // Glide loads url, not hdurl, for the on-screen picture.
            Glide.with(this).load(photo.url).into(binding.imageAstronomy)
        }
        nasaPhotoViewModel.errorMessage.observe(this) { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
        nasaPhotoViewModel.loading.observe(this) { loading ->
            binding.progressBarCard.visibility = if (loading) View.VISIBLE else View.GONE
        }

        // Locale.US keeps ASCII digits in the yyyy-MM-dd date; the date follows the device time
        // zone.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // This view model takes the date first and the key second.
        nasaPhotoViewModel.callForData(today, nasaApiKey)
    }

    private fun copyImageLink() {
        // Copied into a local so the null check smart-casts; a var property would not.
        val photo = nasaPhoto
        if (photo == null) {
            Toast.makeText(this, "Please wait, the picture is loading", Toast.LENGTH_SHORT).show()
            return
        }
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip's label is the picture title, its text only the link.
        clipboard.setPrimaryClip(ClipData.newPlainText(photo.title, photo.hdurl ?: photo.url))
        Toast.makeText(this, "Link Copied", Toast.LENGTH_SHORT).show()
    }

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

    companion object {
        @JvmStatic
        fun onShareButtonClick(activity: NasaPictureMainScree, view: View) {
            // Reads the activity's latest photo; the shared text is the title, a line break, then
            // the hdurl or url link.
            val photo = activity.nasaPhoto
            if (photo == null) {
                Toast.makeText(activity, "Please wait, the picture is loading", Toast.LENGTH_SHORT).show()
                return
            }
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, photo.title)
            intent.putExtra(Intent.EXTRA_TEXT, photo.title + "\n" + (photo.hdurl ?: photo.url))
            activity.startActivity(Intent.createChooser(intent, "Share via"))
        }
    }
}
