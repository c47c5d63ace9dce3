/*
 * Runs a nearby-places request through the repository on viewModelScope and reports the outcome as
 * a Resource on a LiveData. fetchNearByResult passes its arguments straight to the repository. A
 * successful response with a body becomes Success. An unsuccessful response, a missing body or a
 * thrown exception becomes Failure.
 */
package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braritro.location.tracker.shareaddress.routefinder.repository.NearByPlacesRepository
import com.braritro.location.tracker.shareaddress.routefinder.utils.Resource
import kotlinx.coroutines.launch
import places.NearbyPlacesResponse

class NearByPlacesViewModel(private val nearByRepository: NearByPlacesRepository) :
    ViewModel() {

    /**
     * Only this class posts to this mutable holder; observers get the read-only view declared
     * next.
     */
    private val _apiNearByResponseLiveData = MutableLiveData<Resource<NearbyPlacesResponse>>()
    val apiNearByResponseLiveData: LiveData<Resource<NearbyPlacesResponse>> = _apiNearByResponseLiveData
    fun fetchNearByResult(
        ll: String,
        clientId: String,
        clientSecret: String,
        v: String,
        limit: Int,
        radius: Int,
        categories: String,
        token: String
    ) {
        // Running in viewModelScope ties the request to this ViewModel, so it is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            // If the repository returns null, nothing is posted and observers keep the last value
            // they received.
            try {
                // Fetch the results from the repository
                val response = nearByRepository.fetchResults(ll,clientId,clientSecret,v,limit,radius,categories,token)

                // Handle the response
                if (response != null) {
                    if (response.isSuccessful) {
                        val filePath = response.body()
                        if (filePath != null) {
                            // postValue queues delivery on the main thread, so this works
                            // whichever thread the coroutine resumes on.
                            _apiNearByResponseLiveData.postValue(Resource.Success(filePath))
                        } else {
                            // Handle the case where the response body is null
                            _apiNearByResponseLiveData.postValue(Resource.Failure(Exception("Response body is null")))
                        }
                    } else {
                        // Handle the case where the response is not successful
                        _apiNearByResponseLiveData.postValue(Resource.Failure(Exception("API request failed")))
                    }
                }
            } catch (ex: Exception) {
                // Handle any exceptions that may occur during the request
                _apiNearByResponseLiveData.postValue(Resource.Failure(ex))
            }
        }
    }
}
