package com.braritro.location.tracker.shareaddress.routefinder.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Checks the connection off the main thread and tells [listener] on the main thread whether it works. */
class InternetCheckTask(private val context: Context, private val listener: (Boolean) -> Unit) {

    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            listener(NetworkUtils.isInternetAvailable(context) && NetworkUtils.isInternetAvailable())
        }
    }
}
