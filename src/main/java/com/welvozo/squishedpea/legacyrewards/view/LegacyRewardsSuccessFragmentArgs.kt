/*
 * Holds the first name that the upgrade success dialog shows, and rebuilds it from a navigation
 * bundle.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class LegacyRewardsSuccessFragmentArgs(
    val firstName: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegacyRewardsSuccessFragmentArgs {
            bundle.classLoader = LegacyRewardsSuccessFragmentArgs::class.java.classLoader
            val __firstName: String
            // A missing key and a key mapped to null both throw IllegalArgumentException, so a
            // returned instance always has a non-null name.
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName") ?: throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            return LegacyRewardsSuccessFragmentArgs(__firstName)
        }
    }
}
