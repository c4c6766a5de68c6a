/*
 * Routes clicks on the gas savings redemption success screen by type. Types 0 and 1 both call the
 * fragment's navigateOnDone, and type 2 follows the action to my rewards. Any other value opens
 * the how-it-works dialog at the gas savings section. No branch here logs an analytics event.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.welvozo.squishedpea.NavGraphRewardsDirections
import com.welvozo.squishedpea.rewards.data.model.HowItWorkSections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.R

class GasSavingsRedeemSuccessClickListener(
    private val fragment: GasSavingsRedeemSuccessFragment,
    private val type: Int,
) : View.OnClickListener {

    private val NO_VALUE = 0

    override fun onClick(v: View?) {

        when (type) {
            NO_VALUE -> {
                fragment.navigateOnDone()
            }
            1 -> {
                fragment.navigateOnDone()
            }

            2 -> {
                fragment.navigateIfCurrentDestination(ActionOnlyNavDirections(R.id.action_to_my_rewards))
            }
            else -> {
                // Only this fallback passes an argument, the section, through the generated
                // directions; type 2 sends just the action id.
                fragment.navigateIfCurrentDestination(
                    NavGraphRewardsDirections.actionToHowItWorkDialog(HowItWorkSections.APPLY_SAVINGS_GAS_SAVINGS)
                )
            }
        }
    }
}
