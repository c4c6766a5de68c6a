/*
 * Holds the charity donation screen's single navigation argument and rebuilds it from a Bundle.
 * fromBundle reads the "rewards_balance" key and falls back to an empty string when the key is
 * absent.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CharityDonationFragmentArgs(
    val rewardsBalance: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.welvozo.squishedpea.rewards.view.CharityDonationFragmentArgs {
            // The class loader is set before any value is read, so the bundle's contents are
            // unpacked with this app's classes.
            bundle.classLoader = com.welvozo.squishedpea.rewards.view.CharityDonationFragmentArgs::class.java.classLoader
            val rewardsBalance: String
            if (bundle.containsKey("rewards_balance")) {
                // A key that is present but holds null is rejected, so only an absent key gives
                // the empty-string default.
                rewardsBalance = bundle.getString("rewards_balance") ?: throw IllegalArgumentException("Argument \"rewards_balance\" is marked as non-null but was passed a null value.")
            } else {
                rewardsBalance = ""
            }
            return com.welvozo.squishedpea.rewards.view.CharityDonationFragmentArgs(rewardsBalance)
        }
    }
}
