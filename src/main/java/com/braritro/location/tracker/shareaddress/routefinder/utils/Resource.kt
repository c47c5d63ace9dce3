/*
 * Wraps an outcome as either Success with its value or Failure with its exception.
 */
package com.braritro.location.tracker.shareaddress.routefinder.utils

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Failure(val exception: Exception) : Resource<Nothing>()
}
