/*
 * Displays the latest north and south aurora forecast images and lets the user open either one
 * full screen. Each URL is built once from the url.aurora system property (or its default base)
 * plus a fixed path. Glide loads it, and the same string is captured by that image's click
 * listener, which passes it to AuroraImageViewerActivity under the AuroraForecastImages extra. The
 * connectivity check only logs or shows a toast, and loading goes ahead either way.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.aurora

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import app.binding.ActivityAuroraForecastImagesBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AuroraForecastImagesActivity : AppCompatActivity() {

    lateinit var binding: ActivityAuroraForecastImagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetworkInfoConnectivity = connectivityManager.activeNetworkInfo
        // Both a non-null network info and isConnected are required. With no active network,
        // activeNetworkInfo is null and this falls to the toast.
        if (activeNetworkInfoConnectivity != null && activeNetworkInfoConnectivity.isConnected) {
            Log.d("internet", "onCreate: Internet Available")
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // The layout must be inflated and set before any binding view below is used.
        binding = ActivityAuroraForecastImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With the property unset, the default base gets the north path appended, giving a full
        // URL that ends in north/latest.jpg. The south URL below is built the same way.
        val imageNorthUrl = System.getProperty("url.aurora", "https://services.swpc.noaa.gov/") + "images/animations/ovation/north/latest.jpg"
        Glide.with(this)
            .load(imageNorthUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(binding.northImage)

        val imageSouthUrl = System.getProperty("url.aurora", "https://services.swpc.noaa.gov/") + "images/animations/ovation/south/latest.jpg"

        Glide.with(this)
            .load(imageSouthUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(binding.southImage)

        binding.northImage.setOnClickListener {
            val intent = Intent(this@AuroraForecastImagesActivity, AuroraImageViewerActivity::class.java)
            intent.putExtra("AuroraForecastImages", imageNorthUrl)
            startActivity(intent)
        }

        binding.southImage.setOnClickListener {
            val intent = Intent(this@AuroraForecastImagesActivity, AuroraImageViewerActivity::class.java)
            intent.putExtra("AuroraForecastImages", imageSouthUrl)
            startActivity(intent)
        }
        binding.backArrow.setOnClickListener { onBackPressed() }
    }

}
