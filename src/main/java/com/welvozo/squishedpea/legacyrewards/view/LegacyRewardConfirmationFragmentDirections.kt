/*
 * Navigation directions for the confirmation screen; its one action carries the user's first name,
 * packed into a Bundle, to the success screen.
 */
package com.welvozo.squishedpea.legacyrewards.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class LegacyRewardConfirmationFragmentDirections private constructor() {
  data class ActionToLegacyRewardsSuccessFragment(
    val firstName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_legacyRewardsSuccessFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads the name back under this same key.
        result.putString("firstName", this.firstName)
        return result
      }
  }

  companion object
}
