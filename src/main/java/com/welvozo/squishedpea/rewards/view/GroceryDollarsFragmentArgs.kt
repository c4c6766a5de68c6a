/*
 * Holds this screen's navigation arguments and rebuilds them from a Bundle: flow is required and
 * must be non-null, and availablePoints falls back to 0.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroceryDollarsFragmentArgs(
    val flow: String,
    val availablePoints: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroceryDollarsFragmentArgs {
            // Sets the class loader so values in the Bundle are read with this class's loader.
            bundle.classLoader = GroceryDollarsFragmentArgs::class.java.classLoader
            val __flow : String?
            if (bundle.containsKey("flow")) {
                __flow = bundle.getString("flow")
                // A key that is present but holds null is rejected just like a missing key.
                if (__flow == null) {
                    throw IllegalArgumentException("Argument \"flow\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"flow\" is missing and does not have an android:defaultValue")
            }
            var __availablePoints : Int
            // When the key is absent the value is 0, which is the same as the constructor default.
            if (bundle.containsKey("availablePoints")) {
                __availablePoints = bundle.getInt("availablePoints")
            } else {
                __availablePoints = 0
            }
            return GroceryDollarsFragmentArgs(__flow, __availablePoints)
        }
    }
}
