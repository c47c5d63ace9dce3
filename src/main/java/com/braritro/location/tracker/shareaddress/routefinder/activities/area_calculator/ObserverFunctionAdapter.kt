/*
 * Wraps a lambda as a LiveData Observer of LocationAddress and hands it each changed value.
 * Equality and hashing use the wrapped function, so two adapters around the same lambda count as
 * one observer.
 */
package com.braritro.location.tracker.shareaddress.routefinder.activities.area_calculator

import androidx.lifecycle.Observer
import com.braritro.location.tracker.shareaddress.routefinder.model.LocationAddress
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (LocationAddress) -> Unit) :
    Observer<LocationAddress>, FunctionAdapter {

    override fun onChanged(o: LocationAddress) {
        function(o)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // This matches any Observer that is also a FunctionAdapter, not only this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
