/*
 * Reads the rewards_type navigation argument from a Bundle into a typed holder.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class RewardsExpirationFragmentArgs(val rewardsType: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardsExpirationFragmentArgs {
            // Sets the class loader before any reads so that packed bundle values can be resolved.
            bundle.setClassLoader(RewardsExpirationFragmentArgs::class.java.classLoader)
            val __rewardsType : String
            // A missing key falls back to an empty string, but a key that is present with a null
            // value throws IllegalArgumentException.
            if (bundle.containsKey("rewards_type")) {
                __rewardsType = bundle.getString("rewards_type")?: throw IllegalArgumentException("Argument \"rewards_type\" is marked as non-null but was passed a null value.")
            } else {
                __rewardsType = ""
            }
            return RewardsExpirationFragmentArgs(
                    __rewardsType
            )
        }
    }
}
