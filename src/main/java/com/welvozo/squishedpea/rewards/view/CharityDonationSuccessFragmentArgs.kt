/*
 * Rebuilds the success screen's two navigation arguments from a Bundle, and both are required.
 * Unlike CharityDonationFragmentArgs, there are no defaults. A missing "rewards_balance" or
 * "rewards_donated" key throws IllegalArgumentException, and so does a null value under either
 * key.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class CharityDonationSuccessFragmentArgs(
    val rewardsBalance: String,
    val rewardsDonated: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragmentArgs {
            bundle.classLoader = com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragmentArgs::class.java.classLoader
            // The balance is checked before the donated amount, so a bundle missing both keys
            // reports only the balance.
            if (bundle.containsKey("rewards_balance")) {
                val rewardsBalance = bundle.getString("rewards_balance")
                    ?: throw IllegalArgumentException("Argument \"rewards_balance\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("rewards_donated")) {
                    val rewardsDonated = bundle.getString("rewards_donated")
                        ?: throw IllegalArgumentException("Argument \"rewards_donated\" is marked as non-null but was passed a null value.")
                    return com.welvozo.squishedpea.rewards.view.CharityDonationSuccessFragmentArgs(
                        rewardsBalance,
                        rewardsDonated
                    )
                } else {
                    throw IllegalArgumentException("Required argument \"rewards_donated\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rewards_balance\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
