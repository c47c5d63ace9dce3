/*
 * Gson fills the png and svg strings from one nested JSON object.
 */
package x4

import com.google.gson.annotations.SerializedName

data class Flags(
    @SerializedName("png")
    val png: String,
    @SerializedName("svg")
    val svg: String
)
