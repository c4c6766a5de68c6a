package com.welvozo.squishedpea.rewards.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

/**
 * The one action leaving this screen opens the bonus offer details.
 */
class ViewAllBonusOffersFragmentDirections private constructor() {
    companion object {
        fun actionViewAllBonusOffersFragmentToBonusDetailsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rewardsFragment_to_bonusDetailsFragment)
    }
}
