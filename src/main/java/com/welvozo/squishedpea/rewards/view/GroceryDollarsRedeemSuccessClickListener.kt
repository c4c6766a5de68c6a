/*
 * Routes taps on the grocery dollars redeem-success screen, choosing the path by the action
 * number. Actions 0 and 1 both go back through the fragment's navigateBack, but only 1 logs an
 * event. Action 2 moves to my rewards, and the remaining values open the how-it-works dialog.
 * Every logged event takes its label from string resources rather than view text, with an empty
 * third argument.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

// action 0: back, 1: done, 2: view my rewards, any other value: apply my savings
class GroceryDollarsRedeemSuccessClickListener(val fragment: GroceryDollarsRedeemSuccessFragment,val action:Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0->{
                // The back path logs no analytics, unlike done.
                fragment.navigateBack()
            }
            1->{
                fragment.navigateBack()
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click),
                    fragment.getString(R.string.redeem_type_grocery), "",
                    fragment.getString(R.string.rewards_done)
                )
            }

            2->{
                // Navigates by the bare action id, since the my rewards action is built without
                // arguments.
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(R.id.action_to_my_rewards)
                )

                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click), fragment.getString(
                        R.string.redeem_type_grocery
                    ), "",
                    fragment.getString(R.string.view_my_rewards_result)
                )
            }
            else->{
                // Opens at APPLY_SAVINGS_GROCERY_DOLLAR, not the DEFAULT section used on the
                // less-points screen.
                fragment.navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.APPLY_SAVINGS_GROCERY_DOLLAR)
                )

                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click), fragment.getString(
                        R.string.redeem_type_grocery
                    ), "",
                    fragment.getString(R.string.apply_my_savings)
                )
            }
        }
    }

}
