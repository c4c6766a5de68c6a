/*
 * Closes the shop-and-earn how-it-works dialog on any click. clickType 0 also reports a done event
 * after navigating up, and every other value navigates up without tracking.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class ShopAndEarnHowItWorksClickListener(private val dialog: ShopAndEarnHowItWorksDialog, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(dialog) {
            when (clickType) {
                0 -> {
                    navigateUp()
                    // This dialog reports through trackRewardsClick, whereas the rewards
                    // how-it-works dialog uses trackRewardEvents.
                    RewardsAnalyticsHelper.trackRewardsClick(
                        getString(R.string.how_it_works),
                        "",
                        "",
                        getString(R.string.rewards_done)
                    )
                }
                else -> {
                    navigateUp()
                }
            }
        }
    }
}
