/*
 * Shows one image, whose path arrives in the "imageAddress" extra, and lets the user rotate it in
 * place or share it. Glide loads the file with a cache signature tied to its modification time. A
 * rotate tap decodes the file, turns it 90 degrees, shows the result and writes it back over the
 * same path. Sharing is wired through AstronomyNasaClickRouter, and the companion's onShareClick
 * forwards to shareImage with the current imageAddress.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.gps_cam

import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.binding.GpsCamImageViewerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.File
import java.io.FileOutputStream

class GpsCamImageViewerActivity : AppCompatActivity() {
    lateinit var binding: GpsCamImageViewerBinding
    /**
     * Empty until onCreate reads the extra; the companion's onShareClick reads it at click time.
     */
    var imageAddress: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GpsCamImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the activity is started without the "imageAddress" extra; the gallery always
        // supplies it.
        imageAddress = intent.getStringExtra("imageAddress")!!

        // Keying the cache on lastModified means a file rewritten by saveRotatedImage gets a new
        // cache key, so Glide reads the new bytes rather than a stale cached copy.
        Glide.with(this).load(imageAddress).signature(ObjectKey(File(imageAddress).lastModified()))
            .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(binding.imagePhotoView)

        binding.backArrow.setOnClickListener { onBackPressed() }

        binding.share.setOnClickListener(AstronomyNasaClickRouter(this, 15))

        binding.rotate.setOnClickListener {
            // Each tap decodes the file from disk, and the previous tap already saved its
            // rotation, so turns add up: one tap turns 4000×3000 into 3000×4000, and four taps
            // restore the starting orientation.
            val imgBitMap: Bitmap? = getBitMapFromPath(imageAddress)
            imgBitMap?.let {
                val rotatedBitmap: Bitmap? = rotate(it, 90)
                rotatedBitmap?.let {
                    Glide.with(this@GpsCamImageViewerActivity).load(rotatedBitmap)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(binding.imagePhotoView)
                    // Overwrites the original file, so the rotation persists for the gallery and
                    // for later views.
                    saveRotatedImage(rotatedBitmap, imageAddress)
                }
            }
        }

        binding.backArrow.setOnClickListener { onBackPressed() }


    }

    /**
     * Same as the gallery's share, except that it sets AdManager.cameFromThirdPartyApp to true
     * just before opening the chooser.
     */
    internal fun shareImage(imageAddress: String) {
        val f = File(imageAddress)
        val shareImageUri: Uri =
            FileProvider.getUriForFile(this, "com.braritro.location.tracker.shareaddress.routefinder", f)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("*/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, shareImageUri)
        AdManager.cameFromThirdPartyApp = true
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
     * Any exception, including the one thrown when decodeFile yields null for an unreadable file,
     * results in null, so the rotate tap then does nothing.
     */
    fun getBitMapFromPath(imagePath: String): Bitmap?{
        try {
            return Bitmap.createBitmap(
                BitmapFactory.decodeFile(
                    imagePath,
                    BitmapFactory.Options()
                )
            )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The rotation is applied through createBitmap, which places the rotated image at the origin;
     * a 90-degree turn swaps width and height, and filter true smooths the resampled pixels.
     */
    fun rotate(bitmap: Bitmap, degree: Int): Bitmap? {
        try {
            val w = bitmap.width
            val h = bitmap.height

            val mtx = Matrix()
            mtx.postRotate(degree.toFloat())

            return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Always writes JPEG at quality 100, whatever the original format; exceptions are ignored, so
     * a failed write leaves the screen rotated but the file unchanged.
     */
    fun saveRotatedImage(bitmap: Bitmap, path: String){
        try {
            val file = File(path)
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun onShareClick(activity: GpsCamImageViewerActivity, view: View) {
            activity.shareImage(activity.imageAddress)
        }
    }
}
