/*
 * Serves as the exception handler in the loading coroutine's context. When loading throws an
 * Exception, it logs it and ends the load through the activity's onPostExecute(null).
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.globe_updated

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler(
    private val activity: InfoGlobePathsPolygonsLabelsActivityUpdated
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A Throwable that is not an Exception, such as an Error, matches no branch, so this
        // method does nothing with it.
        when (exception) {
            is Exception -> {
                Log.d("TAGGSS", "CoroutineException: ")
                activity.onPostExecute(null)
            }
        }
    }
}
