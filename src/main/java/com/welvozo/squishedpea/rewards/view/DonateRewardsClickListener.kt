/*
 * Handles a tap on the donate-rewards link in the reward details screen by navigating to the
 * charity donation screen with the reward value, then recording a click analytics event built from
 * string resources.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.utils.RewardsUtils
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class DonateRewardsClickListener(private val fragment: RewardDetailsFragment,private val rewardValue: Double) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The value goes through RewardsUtils.formatTwoDecimals before it is handed to the
        // direction, so the donation screen never receives the raw Double.
        fragment.navigateIfCurrentDestination(RewardsCardFragmentDirections.actionToCharityDonationFragment(RewardsUtils.formatTwoDecimals(rewardValue)))
        // All four analytics fields come from string resources, so editing those strings changes
        // the reported values.
        val actionClickName = fragment.getString(R.string.link_text_donate_your_rewards)
        val loginScreen = fragment.getString(R.string.shop_and_earn_tab)
        val intent = fragment.getString(R.string.donate_your_rewards_intent)
        val typeRewards = fragment.getString(R.string.type_rewards)
        RewardsAnalyticsHelper.trackClickEvents(linkText = actionClickName, siteLocation = loginScreen, action = intent, type = typeRewards)
    }
}
