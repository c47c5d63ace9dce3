/*
 * Collects how strongly the user likes beaches, mountains, parks and fishing through four seek
 * bars, each of which copies its progress into a matching field and shows it as a percentage.
 * Tapping next calls showDestOfChoice. It packs the four values in a fixed order into an int array
 * extra named "percentages" for FinalDestinationActivity. It hands that intent to
 * InterstitialAdHelper with an ad object from AdManager, rather than starting the activity itself.
 * If every value is 0 it only shows a toast. onCreate must assign the binding before
 * setClickListeners, because the listeners read it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.findyourdest

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.binding.DestinationCategoryBinding
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.InterstitialAdHelper

class FindYourDestinationCategoryActivity : AppCompatActivity() {

    /**
     * These start at 50 and only change when a seek bar reports progress, so an untouched bar
     * sends 50.
     */
    var percentageBeaches = 50

    var percentageMountains = 50
    var percentageParks = 50
    var percentageFishing = 50

    lateinit var binding: DestinationCategoryBinding




    private fun initializee() {
    }


    private fun setClickListeners(){

        binding.backArrow.setOnClickListener{
            onBackPressed() 
        }


        binding.cvNext.setOnClickListener {
            showDestOfChoice()
        }

        // All four listeners follow the same pattern: they store seekBar.progress in the field and
        // write it with a "%" suffix to the label beside the bar.
        binding.sbBeaches.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                percentageBeaches =
                    seekBar.progress
                binding.tvBeachesPercentage.text = "$percentageBeaches%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbMountains.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                percentageMountains =
                    seekBar.progress
                binding.tvMountainsPercentage.text = "$percentageMountains%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbParks.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                percentageParks =
                    seekBar.progress
                binding.tvParksPercentage.text = "$percentageParks%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.sbFishing.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                percentageFishing =
                    seekBar.progress
                binding.tvFishingPercentage.text = "$percentageFishing%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }


    /**
     * The array order is beaches, mountains, parks, fishing, so the receiver sees each value by
     * its position.
     */
    private fun showDestOfChoice() {
        val list = arrayListOf<Int>(
            percentageBeaches,
            percentageMountains,
            percentageParks,
            percentageFishing
        )

        val maxValue = list.maxOrNull()

        // The list always holds four items, so maxOrNull is never null here; the check only
        // rejects the case where all four are 0. For example, 0, 0, 0, 0 shows the toast, while 0,
        // 10, 0, 0 has max 10 and proceeds.
        if (maxValue != null && maxValue > 0){
            val i = Intent(this, FinalDestinationActivity::class.java)
            i.putExtra("percentages", list.toIntArray())
            // The intent is passed to the helper instead of calling startActivity here.
            InterstitialAdHelper.meidationForClickSimpleGlobeEarthMapNEWNEWNEW(this, AdManager.admobInterstitialAdGlobeEarthMap, i)
        }else{
            Toast.makeText(this, "Interest Scale Can't be 0", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The binding is assigned before setClickListeners, which registers listeners on its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DestinationCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializee()
        setClickListeners()
    }
}
