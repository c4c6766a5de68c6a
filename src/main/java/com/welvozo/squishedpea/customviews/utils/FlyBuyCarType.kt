package com.welvozo.squishedpea.customviews.utils

import androidx.annotation.DrawableRes
import com.welvozo.squishedpea.R

/**
 * The vehicle types a curbside customer can pick, in the order the picker lists them.
 */
enum class FlyBuyCarType(@DrawableRes val iconResId: Int, val typeName: String) {
    SEDAN(R.drawable.ic_car_sedan, "Sedan"),
    SUV(R.drawable.ic_car_suv, "SUV"),
    TRUCK(R.drawable.ic_car_truck, "Truck"),
    VAN(R.drawable.ic_car_van, "Van"),
    COUPE(R.drawable.ic_car_coupe, "Coupe"),
    HATCHBACK(R.drawable.ic_car_hatchback, "Hatchback")
}
