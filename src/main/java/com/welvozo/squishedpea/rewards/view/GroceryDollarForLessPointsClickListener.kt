/*
 * Handles taps on the two links of the grocery-dollars-for-less-points screen. Each link gets its
 * own instance, told apart by the action number given at construction. A tap first navigates
 * through the owning fragment's navigateIfCurrentDestination. It then reports a click to
 * RewardsAnalyticsHelper with the grocery redeem type, using the link's visible text as the label.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.databinding.FragmentGroceryDollarsForLessPointsBinding
import com.welvozo.squishedpea.rewards.RewardsAnalyticsHelper
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R
import androidx.navigation.ActionOnlyNavDirections

// action 0 handles the "how it works" link, any other value the "view all bonus" link
class GroceryDollarForLessPointsClickListener(
    val fragment: GroceryDollarForLessPointsFragment,
    private val binding: FragmentGroceryDollarsForLessPointsBinding,
    private val action: Int
): View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
            0->{
                // Opens the how-it-works dialog at its DEFAULT section.
                fragment.navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.DEFAULT)
                )
                // The label is read from the link's current text, so changing that string changes
                // the reported event; the third argument is always empty.
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click),
                    fragment.getString(R.string.redeem_type_grocery),
                    "",
                    binding.howItWorksLink.text.toString()
                )
            }
            else->{
                // Navigates by the bare action id, since this action is built without arguments.
                fragment.navigateIfCurrentDestination(
                    ActionOnlyNavDirections(
                        R.id.action_to_viewAllBonus
                    )
                )
                RewardsAnalyticsHelper.trackRewardEvents(
                    fragment.getString(R.string.rewards_click),
                    fragment.getString(R.string.redeem_type_grocery),
                    "",
                    binding.viewAllBonusLink.text.toString()
                )
            }
        }
    }
}
