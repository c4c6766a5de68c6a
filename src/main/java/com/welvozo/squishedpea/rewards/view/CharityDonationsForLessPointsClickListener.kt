/*
 * Routes the buttons of the lower-points charity donations screen. clickType 0 opens the
 * how-it-works dialog on its default section, 1 goes back, and any other value follows the
 * view-all-bonus action.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.R

/**
 * clickType is fixed when the listener is built, so each button needs its own instance with the
 * matching value.
 */
class CharityDonationsForLessPointsClickListener(private val fragment: CharityDonationsForLessPointsFragment, private val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            when (clickType) {
                0 -> navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.DEFAULT)
                )
                1 -> navigateUp()
                else -> navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_viewAllBonus))
            }
        }
    }
}
