/*
 * Adapts a function that takes a nullable value into a LiveData Observer, passing each changed
 * value through to it.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.speedcameras

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash code depend only on the wrapped function delegate, so two observers around
     * the same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) {
        function(value)
    }

}
