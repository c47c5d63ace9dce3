/*
 * Holds one country's name in several languages, as Gson fills it from JSON keys named by the
 * codes in each SerializedName.
 */
package x4

/**
 * The fields are non-null Kotlin Strings, but Gson sets fields reflectively, so a key missing from
 * the JSON leaves that field null despite its type.
 */
data class Translations(
    @com.google.gson.annotations.SerializedName("br")
    val br: String,
    @com.google.gson.annotations.SerializedName("de")
    val de: String,
    @com.google.gson.annotations.SerializedName("es")
    val es: String,
    @com.google.gson.annotations.SerializedName("fa")
    val fa: String,
    @com.google.gson.annotations.SerializedName("fr")
    val fr: String,
    @com.google.gson.annotations.SerializedName("hr")
    val hr: String,
    @com.google.gson.annotations.SerializedName("hu")
    val hu: String,
    @com.google.gson.annotations.SerializedName("it")
    val it: String,
    @com.google.gson.annotations.SerializedName("ja")
    val ja: String,
    @com.google.gson.annotations.SerializedName("nl")
    val nl: String,
    @com.google.gson.annotations.SerializedName("pt")
    val pt: String,
)
