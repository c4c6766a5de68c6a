/*
 * Builds the navigation actions that leave the charity donation screen. One is a plain action to
 * the rewards card. The other carries the remaining balance and the donated amount as strings. The
 * data class puts both values into a Bundle under the same keys that
 * CharityDonationSuccessFragmentArgs.fromBundle reads.
 */
package com.welvozo.squishedpea.rewards.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class CharityDonationFragmentDirections {

    data class ActionToCharityDonationSuccessFragment(
        val rewardsBalance: String,
        val rewardsDonated: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_CharityDonationSuccessFragment

        /**
         * A fresh Bundle is built on every read, so changing a returned bundle never alters this
         * object.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply {
                    putString("rewards_balance", rewardsBalance)
                    putString("rewards_donated", rewardsDonated)
                }
            }
    }

    companion object {
        fun actionToRewardsCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_my_rewards)
        fun actionToCharityDonationSuccessFragment(rewardsBalance: String, rewardsDonated: String): NavDirections =
            ActionToCharityDonationSuccessFragment(rewardsBalance, rewardsDonated)
    }
}
