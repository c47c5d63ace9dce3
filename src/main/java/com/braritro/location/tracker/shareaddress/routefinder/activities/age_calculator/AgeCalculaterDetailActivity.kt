/*
 * Shows a person's age, worked out from a birth date passed in as an int array, along with the
 * time left until their next birthday. onCreate reads the array into mDates and then calls getDiff
 * for each unit. getDiff measures from that date to the moment stored in mNow, so mDates must be
 * set before any getDiff or initialiseData call. The year, month and day breakdown and the
 * next-birthday figures are estimates based on fixed-length years and months. All of this work
 * runs only on API level 26 (O) or higher, because java.time needs that level.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.age_calculator

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdManager
import com.braritro.location.tracker.shareaddress.routefinder.ads.AdsPolicy
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.binding.AgeDetailBinding
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.temporal.ChronoUnit
import java.util.Calendar
import listeners.ConversionItem
import listeners.DurationUnit

class AgeCalculaterDetailActivity : AppCompatActivity() {
    /**
     * Scratch value that holds each step of the year, month and day breakdown in onCreate.
     */
    var temp: Long = 0
    var timp2: Long = 0
    var resYear: Long = 0
    var resMonth: Long = 0
    lateinit var binding: AgeDetailBinding

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Whole days from the birth date to now, kept from the first getDiff(DAYS) call.
     */
    var calculatedDay: Long = 0
    var resDay: Long = 0

    /**
     * Holds the birth date as [day, month, year]; the month is 1-based.
     */
    lateinit var mDates: IntArray

    private var dayIndex = 0
    private val monthIndex = 1
    private val yearIndex = 2

    /**
     * Set once, when the activity object is created, so every getDiff call measures to the same
     * instant.
     */
    var mNow: Calendar = Calendar.getInstance()


    private var mConversionList: ArrayList<ConversionItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AgeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = intent
            // The !! throws if the "pickDate" extra is missing.
            mDates = intent.getIntArrayExtra("pickDate")!!
            initialiseData()


            val day = DurationUnit.DAYS.let { getDiff(it) }
            calculatedDay = day
            // Approximate breakdown using 365-day years and 31-day months
            temp = (calculatedDay.toInt() / 365).toLong()
            resYear = temp
            binding.ageYears.text = resYear.toString()


            temp = ((calculatedDay.toInt() % 365).toLong())
            temp = temp / 31
            resMonth = temp
            binding.ageMonths.text = resMonth.toString()

            temp = (calculatedDay.toInt() % 365).toLong()
            temp = temp % 31
            resDay = temp
            binding.ageDays.text = resDay.toString()


          binding.totalYear.text = getDiff(DurationUnit.YEARS).toString()

            binding.totalMonth.text = getDiff(DurationUnit.MONTHS).toString()

            binding.totalWeek.text = getDiff(DurationUnit.WEEKS).toString()

            binding.totalDay.text = getDiff(DurationUnit.DAYS).toString()

            // Hours, minutes and seconds are whole days multiplied out, so they leave out the time
            // elapsed since midnight today.
            binding.totalHour.text = (getDiff(DurationUnit.DAYS) * 24).toString()

            binding.totalMinute.text = (getDiff(DurationUnit.DAYS) * 24 * 60).toString()

            binding.totalSecond.text = (getDiff(DurationUnit.DAYS) * 24 * 60 * 60).toString()

            val cal = Calendar.getInstance()
            cal[Calendar.DAY_OF_MONTH] = mDates[dayIndex]
            cal[Calendar.MONTH] = mDates[monthIndex]
            cal[Calendar.YEAR] = mDates[yearIndex]
            val today = LocalDate.now()
            val date = LocalDate.of(mDates[yearIndex], mDates[monthIndex], mDates[dayIndex])
            var nextBirthday = date.withYear(today.year)
            // If this year's birthday is today or has already passed, it moves to next year, so
            // the gap is always at least one day.
            if (nextBirthday.isBefore(today) || nextBirthday.isEqual(today)) {
                nextBirthday = nextBirthday.plusYears(1)
            }
            val diff = Period.between(today, nextBirthday)
            val nextBirthdays = ChronoUnit.DAYS.between(today, nextBirthday)
            // Months until the next birthday, counted as 30.5-day months
            val monthsUntilBirthday = nextBirthdays.toDouble() / 30.5
            val months = monthsUntilBirthday.toLong()
            timp2 = months
            // A 366-day gap divides to exactly 12; in that case nextBDMonth is left with its
            // existing text.
            if (months != 12L) {
                binding.nextBDMonth.text = timp2.toString()
            }
            val remainingDays = (nextBirthdays % 30.5).toLong()
            binding.nextDay.text = remainingDays.toString()
            binding.backArrow.setOnClickListener {
                onBackPressed()
            }

        } else {
            Toast.makeText(this, "Your device version is low", Toast.LENGTH_LONG).show()
        }

    }



    /**
     * Builds the months, weeks, days and seconds entries from getDiff, so it needs mDates to be
     * filled first.
     */
    private fun initialiseData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mConversionList = ArrayList<ConversionItem>()
            mConversionList.add(ConversionItem(" " + getDiff(DurationUnit.MONTHS), "months"))
            mConversionList.add(ConversionItem(" " + getDiff(DurationUnit.WEEKS), "weeks"))
            mConversionList.add(ConversionItem(" " + getDiff(DurationUnit.DAYS), "days"))
            mConversionList.add(ConversionItem(" " + getDiff(DurationUnit.SECONDS), "seconds"))
        } else {
            Toast.makeText(this, "Your device version is low", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Loads a fixed BANNER-size ad into the smallAd container when AdsPolicy allows ads, and hides
     * that container otherwise.
     */
    private fun mGlobeQuizeBannerAdsSmall() {
        val adsPolicy = AdsPolicy(this)
        var mAdView = AdView(this)
        mAdView.adUnitId = AdManager.banner_admob_inApp
        mAdView.adSize = AdSize.BANNER

        if (adsPolicy.shouldShowAds()) {
            AdManager.loadGlobeEarthMapBannerForMainMediation(
                binding.smallAd.adContainer,
                mAdView
            )
        } else {
            binding.smallAd.root.visibility = View.GONE
        }
    }


    /**
     * Returns the number of whole units between the birth date and mNow, as computed by
     * ChronoUnit.between, so a partial last unit is not counted. For example, the day before an
     * anniversary the year count is one short. A null or other unit returns 0.
     */
    fun getDiff(duration: DurationUnit?): Long {
        // Calendar months start at 0, so adding 1 matches the 1-based month stored in mDates.
        val monthInt = mNow[Calendar.MONTH] + 1
        val day = mNow[Calendar.DAY_OF_MONTH]
        val year = mNow[Calendar.YEAR]
        val startDate = LocalDate.of(
            mDates[yearIndex], mDates[monthIndex], mDates[dayIndex]
        )
        val endDate = LocalDate.of(year, monthInt, day)
        return when (duration) {
            DurationUnit.YEARS -> ChronoUnit.YEARS.between(startDate, endDate)
            DurationUnit.DAYS -> ChronoUnit.DAYS.between(startDate, endDate)
            DurationUnit.MONTHS -> ChronoUnit.MONTHS.between(startDate, endDate)
            DurationUnit.WEEKS -> ChronoUnit.WEEKS.between(startDate, endDate)
            // Counts from midnight of the birth date to mNow's hour, minute and second, unlike the
            // other units, which use dates only.
            DurationUnit.SECONDS -> {
                val inputDateTime = LocalDateTime.of(
                    mDates[yearIndex], mDates[monthIndex], mDates[dayIndex], 0, 0, 0
                )
                val currentDateTime = LocalDateTime.of(
                    year, monthInt, day, mNow[Calendar.HOUR_OF_DAY],
                    mNow[Calendar.MINUTE], mNow[Calendar.SECOND]
                )
                LocalDateTime.from(inputDateTime).until(currentDateTime, ChronoUnit.SECONDS)
            }
            else -> 0

        }
    }
}
