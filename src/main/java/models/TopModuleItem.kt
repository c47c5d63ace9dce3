package models

import androidx.annotation.DrawableRes

/** One feature of a module card's list. */
data class TopModuleItem(
    val itemPos: Int,
    val itemTitle: String,
    val itemDec: String,
    @DrawableRes val itemIcon: Int
)
