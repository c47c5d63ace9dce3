/*
 * Shows one aurora image in a single view, loaded by Glide from a URL that
 * AuroraForecastImagesActivity sends in the AuroraForecastImages extra. Like the list screen, it
 * only warns with a toast when no connection is found, and it loads regardless. The back arrow's
 * clicks go to an AstronomyNasaClickRouter built with this activity and 2. The companion offers a
 * static helper that simply triggers the back press.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.aurora

import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import app.binding.ActivityAuroraImagesImageViewerBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.view.View
import com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa.AstronomyNasaClickRouter

class AuroraImageViewerActivity : AppCompatActivity() {

    lateinit var binding: ActivityAuroraImagesImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetworkInfoConnectivity = connectivityManager.activeNetworkInfo
        if (activeNetworkInfoConnectivity != null && activeNetworkInfoConnectivity.isConnected) {
            Log.d("internet", "onCreate: Internet Available")
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        binding = ActivityAuroraImagesImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key must match the one used by AuroraForecastImagesActivity. The value is null when
        // the activity is started without that extra.
        val imageUrl = intent.getStringExtra("AuroraForecastImages")

        Glide.with(this)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(binding.imagePhotoView)

        binding.backArrow.setOnClickListener(AstronomyNasaClickRouter(this, 2))
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun onBackArrowClicked(activity: AuroraImageViewerActivity, view: View) {
            activity.onBackPressed()
        }
    }

}
