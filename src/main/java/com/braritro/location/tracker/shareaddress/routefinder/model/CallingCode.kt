/*
 * Holds one calling-code entry as three strings; toString prints a fixed label followed by each
 * field.
 */
package com.braritro.location.tracker.shareaddress.routefinder.model

data class CallingCode(
        val name:String,
        val dialcode:String,
        val code:String,
) {
    override fun toString(): String = "CallingCodeModel(name=$name, dialcode=$dialcode, code=$code)"
}
