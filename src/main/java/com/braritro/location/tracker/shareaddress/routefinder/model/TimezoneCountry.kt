/*
 * A plain class rather than a data class, so equals compares identity.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

class TimezoneCountry(val timezone:String, val iso: String, val country:String)
