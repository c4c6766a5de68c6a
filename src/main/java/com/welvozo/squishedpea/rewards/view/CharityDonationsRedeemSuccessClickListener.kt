/*
 * Routes clicks on the charity redemption success screen by the type passed in. Type 0 opens the
 * how-it-works dialog at the charity donations section. Types 1 and 2 both call the fragment's
 * navigateBack. Any other value follows the action to my rewards. Every branch except type 1 also
 * logs a click event with the charity redeem type and a label string naming the pressed control.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class CharityDonationsRedeemSuccessClickListener(
    private val fragment: CharityDonationsRedeemSuccessFragment,
    private val type: Int,
) : View.OnClickListener {

    private val NO_VALUE = 0

    override fun onClick(v: View?) {

        when (type) {
            NO_VALUE -> {
                fragment.navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.APPLY_CHARITY_DONATIONS)
                )
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.click), fragment.getString(R.string.redeem_type_charity), "", fragment.getString(R.string.how_charity_donations_work)
                )
            }

            // Type 1 goes back without an analytics event; otherwise it matches type 2.
            1 -> {
                fragment.navigateBack()
            }
            2 -> {
                fragment.navigateBack()
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.click), fragment.getString(R.string.redeem_type_charity), "", fragment.getString(R.string.done_cta_click)
                )
            }
            else -> {
                // ActionOnlyNavDirections carries just the action id with no arguments, unlike the
                // generated directions in the type 0 branch, which pass a section.
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_my_rewards))
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.click), fragment.getString(R.string.redeem_type_charity), "", fragment.getString(R.string.view_my_rewards)
                )
            }
        }
    }
}
