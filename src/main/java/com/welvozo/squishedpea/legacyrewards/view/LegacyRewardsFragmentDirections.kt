/*
 * Navigation directions from the legacy rewards screen to card creation, carrying the last name
 * and email as string arguments.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class LegacyRewardsFragmentDirections private constructor() {
    data class ActionLegacyRewardsToCreateCardFragment(
        val lastName: String,
        val email: String,
    ) : NavDirections {
        override val actionId = R.id.action_legacyRewards_to_createCardFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, using the keys "lastName" and "email", which
                // the destination must read under the same names.
                val result = Bundle()
                result.putString("lastName", this.lastName)
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionLegacyRewardsToCreateCardFragment(lastName: String, email: String): NavDirections =
            ActionLegacyRewardsToCreateCardFragment(lastName, email)
    }
}
