package x4

/**
 * Each annotation fixes the serialized key, so renaming a property does not change what it reads.
 */
data class Translations(
    @r7.b_2("br")
    val br: String,
    @r7.b_2("de")
    val de: String,
    @r7.b_2("es")
    val es: String,
    @r7.b_2("fa")
    val fa: String,
    @r7.b_2("fr")
    val fr: String,
    @r7.b_2("hr")
    val hr: String,
    @r7.b_2("hu")
    val hu: String,
    @r7.b_2("it")
    val it: String,
    @r7.b_2("ja")
    val ja: String,
    @r7.b_2("nl")
    val nl: String,
    @r7.b_2("pt")
    val pt: String,
)
