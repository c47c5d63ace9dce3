package x4

import r7.b_2

data class Language(
    @b_2("iso639_1")
    val iso6391: String,
    @b_2("iso639_2")
    val iso6392: String,
    @b_2("name")
    val name: String,
    @b_2("nativeName")
    val nativeName: String
)
