package com.braritro.location.tracker.shareaddress.routefinder.activities.weather

import com.braritro.location.tracker.shareaddress.routefinder.utils.NetworkUtils

/** Whether the internet answers: the app's connectivity probe (NetworkUtils), asked off the main thread. */
suspend fun InternetCheckFunction(): Boolean = NetworkUtils.isInternetAvailable()
