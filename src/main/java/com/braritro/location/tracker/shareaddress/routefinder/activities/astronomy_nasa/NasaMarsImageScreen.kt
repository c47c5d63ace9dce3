/*
 * Shows one Mars rover photo whose address and rover name come in the extras marsRoverImage and
 * marsRoverName, set by MarsRoverScreen. The progress card is shown before Glide starts and hidden
 * by the request listener whichever way the load ends.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.astronomy_nasa

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ActivityNasaMarsImageScreenBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** A Mars rover photo in full, zoomable. */
class NasaMarsImageScreen : AppCompatActivity() {

    lateinit var binding: ActivityNasaMarsImageScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNasaMarsImageScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backArrow.setOnClickListener { onBackPressed() }
        // Without a name extra, the layout's title text stays.
        intent.getStringExtra("marsRoverName")?.let { binding.title2.text = it }

        // Shown here so it covers the whole load; both listener branches hide it.
        binding.progressBarCard.visibility = View.VISIBLE
        Glide.with(this)
            .load(intent.getStringExtra("marsRoverImage"))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide go on with its usual failure handling on the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBarCard.visibility = View.GONE
                    return false
                }

                // Returning false lets Glide put the drawable into the image view itself.
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBarCard.visibility = View.GONE
                    return false
                }
            })
            .into(binding.imageAstronomy)
    }
}
