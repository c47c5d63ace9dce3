package listeners

/** One figure of an age in one unit, e.g. (" 300", "months"). */
data class ConversionItem(val value: String, val unit: String)
