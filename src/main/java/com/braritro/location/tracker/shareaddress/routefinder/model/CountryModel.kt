package com.braritro.location.tracker.shareaddress.routefinder.model

/** A country of the province dialog's list, by name. */
data class CountryModel(val name: String)
