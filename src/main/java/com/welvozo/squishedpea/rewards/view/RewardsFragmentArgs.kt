/*
 * Rebuilds the rewards screen's navigation arguments from a Bundle: fromBundle reads one string,
 * fuelSignupUrl, and wraps it in the data class.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RewardsFragmentArgs(val fuelSignupUrl: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsFragmentArgs {
            bundle.classLoader = RewardsFragmentArgs::class.java.classLoader
            val fuelSignupUrl: String
            // A missing key yields an empty string, while a key that is present with a null value
            // throws.
            if (bundle.containsKey("fuelSignupUrl")) {
                fuelSignupUrl = bundle.getString("fuelSignupUrl")
                    ?: throw IllegalArgumentException("Argument \"fuelSignupUrl\" is marked as non-null but was passed a null value.")
            } else {
                fuelSignupUrl = ""
            }
            return RewardsFragmentArgs(fuelSignupUrl)
        }

    }
}
