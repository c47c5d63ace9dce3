/*
 * When invoked, attaches three observers to the activity's weather view model, tied to the
 * activity's lifecycle. Forecast data is shown, errors appear as short toasts, and the loading
 * flag toggles the bottom sheet's progress bar.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.live_earth_map

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

class WeatherObserverCoroutine(private val activity: LiveEarthMapGlobeQuizOSMActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val weathViewModel = activity.weathViewModel
        weathViewModel.weatherData.observe(activity) { f ->
            if (!f.list.isEmpty()) {
                activity.showWeather(f.list)
            }
        }
        weathViewModel.errorMessage.observe(activity) { s ->
            Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
        }
        weathViewModel.loading.observe(activity) { aBoolean ->
            if (aBoolean) {
                activity.binding.bottomSheetLocation.progressBar.setVisibility(View.VISIBLE)
            } else {
                // GONE frees the bar's layout space instead of only hiding it.
                activity.binding.bottomSheetLocation.progressBar.setVisibility(View.GONE)
            }
        }
    }
}
