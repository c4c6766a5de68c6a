/*
 * Handles taps on the history links in the reward details screen. A type of 0 opens savings
 * history, and any other value opens donation history. Each uses the fragment's
 * navigateIfCurrentDestination helper with an action-only direction that carries no arguments.
 * Each branch then records a click event whose link text and action come from the same string
 * resource, with the tab and rewards type as location and type.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class RewardDetailsLinkClickListener(
    private val fragment: RewardDetailsFragment, private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_to_savingsHistoryFragment)
                )

                val actionClickName = fragment.getString(R.string.link_text_view_savings_history)
                val loginScreen = fragment.getString(R.string.shop_and_earn_tab)
                // The action is the link text in lowercase. For example, a resource reading "View
                // Savings History" would be sent as "view savings history".
                val intent = fragment.getString(R.string.link_text_view_savings_history).lowercase()
                val typeRewards = fragment.getString(R.string.type_rewards)
                RewardsAnalyticsHelper.trackClickEvents(linkText = actionClickName, siteLocation = loginScreen, action = intent, type = typeRewards)
            }
            else -> {
                // Any non-zero type reaches this branch, so an unexpected type opens donation
                // history rather than failing.
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_to_donationHistoryFragment)
                )

                val actionClickName = fragment.getString(R.string.link_text_see_my_donation_history)
                val loginScreen = fragment.getString(R.string.shop_and_earn_tab)
                val intent = fragment.getString(R.string.link_text_see_my_donation_history).lowercase()
                val typeRewards = fragment.getString(R.string.type_rewards)
                RewardsAnalyticsHelper.trackClickEvents(linkText = actionClickName, siteLocation = loginScreen, action = intent, type = typeRewards)
            }
        }
    }
}
