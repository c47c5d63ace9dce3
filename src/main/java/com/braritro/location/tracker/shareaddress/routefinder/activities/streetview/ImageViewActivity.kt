/*
 * Shows an image loaded from a URL passed in the starting intent, and a play control that opens
 * YouTubePlayerActivityNew with a second URL from the same intent. onCreate inflates the binding
 * first, and both the click handler and the banner-ad method rely on it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.streetview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ImageViewBinding
import com.bumptech.glide.Glide
import com.braritro.location.tracker.shareaddress.routefinder.activities.youtubeplayer.YouTubePlayerActivityNew
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize

class ImageViewActivity : AppCompatActivity() {
    private var imageUrl: String = ""
    private var videoUrl: String = ""
    lateinit var binding:ImageViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The caller is expected to supply both "imageUrl" and "videoUrl". The video URL is kept
        // in a field so the click listener can forward it later.
        imageUrl = intent.getStringExtra("imageUrl")!!
        videoUrl = intent.getStringExtra("videoUrl")!!
        Glide.with(this).load(imageUrl).into(binding.viewImage)

        binding.playVideo.setOnClickListener {
            val intent = Intent(this, YouTubePlayerActivityNew::class.java)
            // The player screen reads the link under the key "urlLink", not "videoUrl".
            intent.putExtra("urlLink",videoUrl)
            startActivity(intent)
        }

    }




    private fun mGlobeQuizeBannerAdsSmall() {

        val mGlobeQuizeAdsPolicy = AdsPolicy(this)

        val adLiveGlobeQuize = com.google.android.gms.ads.AdView(this)
        adLiveGlobeQuize.adUnitId = AdManager.banner_admob_inApp
        adLiveGlobeQuize.adSize = AdSize.BANNER

        // AdsPolicy decides whether ads show. When they don't, the whole small-ad layout is set to
        // GONE so it takes no space.
        if (mGlobeQuizeAdsPolicy.shouldShowAds()){
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                adLiveGlobeQuize
            )
        }else{
            binding.smallAd.root.visibility = View.GONE
        }

    }

}
