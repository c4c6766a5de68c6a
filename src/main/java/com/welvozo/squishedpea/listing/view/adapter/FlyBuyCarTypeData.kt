/*
 * Holds one car choice: drawable icon, label and a mutable selection flag.
 */
package com.welvozo.squishedpea.listing.view.adapter

import androidx.annotation.DrawableRes

data class FlyBuyCarTypeData(
    @DrawableRes val carIconId: Int,
    val carType: String,
    var isSelected: Boolean = false
)
