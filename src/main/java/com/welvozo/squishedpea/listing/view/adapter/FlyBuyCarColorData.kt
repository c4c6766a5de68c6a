/*
 * Car color option whose selection flag the adapter flips in place.
 */
package com.welvozo.squishedpea.listing.view.adapter

data class FlyBuyCarColorData(
    val color:Int,
    val colorName: String,
    var isSelected:Boolean = false
)
