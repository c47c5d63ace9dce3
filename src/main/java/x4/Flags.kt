package x4

import r7.b_2

data class Flags(
    @b_2("png")
    val png: String,
    @b_2("svg")
    val svg: String
)
