/*
 * Routes clicks on the gas savings for fewer points screen by type. Type 0 navigates up, and type
 * 1 follows the action to the view-all-bonus destination. Any other value opens the how-it-works
 * dialog. Forward moves go through navigateIfCurrentDestination, while going back uses navigateUp.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

class GasSavingsForLessPointsClickListener(
    private val fragment: GasSavingsForLessPointsFragment,
    private val type: Int,
) : View.OnClickListener {

    private val DEFAULT_INDEX = 0

    override fun onClick(v: View?) {

        when (type) {
            DEFAULT_INDEX -> {
                fragment.navigateUp()
            }
            1 -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_viewAllBonus))
            }
            else -> {
                // This opens at HowItWorkSections.DEFAULT, unlike the success screens, which pass
                // a section tied to the redeemed reward.
                fragment.navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.DEFAULT)
                )
            }
        }
    }
}
