/*
 * Builds NavDirections for the two navigation actions that leave the brand card landing screen.
 * Each one pairs an action id with a Bundle that holds the card number under the "cardNumber" key.
 * The private constructor leaves the companion factory functions as the only way in, and each of
 * them returns its data class typed as NavDirections.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class BrandCardLandingFragmentDirections private constructor() {
  data class ActionBrandCardLandingFragmentToUpdateLoyaltyAccountFragment(
    val cardNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandCardLandingFragment_to_updateLoyaltyAccountFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned Bundle never alters the
        // stored cardNumber.
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  data class ActionBrandCardLandingFragmentToBrandCardAndAltIdFragment(
    val cardNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_brandCardLandingFragment_to_brandCardAndAltIdFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  companion object {
    fun actionBrandCardLandingFragmentToUpdateLoyaltyAccountFragment(cardNumber: String): NavDirections
        = ActionBrandCardLandingFragmentToUpdateLoyaltyAccountFragment(cardNumber)

    fun actionBrandCardLandingFragmentToBrandCardAndAltIdFragment(cardNumber: String): NavDirections
        = ActionBrandCardLandingFragmentToBrandCardAndAltIdFragment(cardNumber)
  }
}
