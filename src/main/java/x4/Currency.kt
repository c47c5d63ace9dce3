package x4

import r7.b_2

data class Currency(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String,
    @b_2("symbol")
    val symbol: String
)
