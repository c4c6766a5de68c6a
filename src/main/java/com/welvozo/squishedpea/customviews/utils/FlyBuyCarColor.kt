package com.welvozo.squishedpea.customviews.utils

import androidx.annotation.ColorRes
import com.welvozo.squishedpea.R

/**
 * The vehicle colours a curbside customer can pick, in the order the picker lists them.
 */
enum class FlyBuyCarColor(@ColorRes val colorResId: Int, val colorName: String) {
    BLACK(R.color.flybuy_car_black, "Black"),
    WHITE(R.color.flybuy_car_white, "White"),
    SILVER(R.color.flybuy_car_silver, "Silver"),
    GRAY(R.color.flybuy_car_gray, "Gray"),
    RED(R.color.flybuy_car_red, "Red"),
    BLUE(R.color.flybuy_car_blue, "Blue"),
    GREEN(R.color.flybuy_car_green, "Green"),
    BROWN(R.color.flybuy_car_brown, "Brown")
}
