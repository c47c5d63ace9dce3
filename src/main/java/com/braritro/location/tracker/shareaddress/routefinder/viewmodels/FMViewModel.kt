package com.braritro.location.tracker.shareaddress.routefinder.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.u_2
import androidx.lifecycle.viewModelScope
import com.braritro.location.tracker.shareaddress.routefinder.repository.FmRepository
import fm.FmData
import kotlinx.coroutines.launch

class FMViewModel(private val fmRepository: FmRepository) :
        ViewModel() {

    val TAG: String = "RepoLog:"

    var fmData: u_2<FmData?>

    var errorMessage: u_2<String?>

    var loading: u_2<Boolean?>

    init {
        fmData = fmRepository.getMainFmData()
        errorMessage = fmRepository.getErrorMessage()
        loading = fmRepository.getLoading()
        Log.d(TAG, "initViewModel: ")
    }

    // call repository request
    fun callForData(countryName: String, mContext: Context) {
        Log.d(TAG, "callForData: ")
        viewModelScope.launch {
            fmRepository.getFmData(countryName, mContext)
        }
    }


    override fun onCleared() {
        Log.d(TAG, "onCleared: View model")
        super.onCleared()
    }
}
