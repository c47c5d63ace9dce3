package models

import androidx.annotation.DrawableRes

/** One tile of the main screen's feature grid; [itemColor] is "#RRGGBB". */
data class BottomModuleItem(
    val itemPos: Int,
    val itemTitle: String,
    @DrawableRes val itemIcon: Int,
    val itemColor: String
)
