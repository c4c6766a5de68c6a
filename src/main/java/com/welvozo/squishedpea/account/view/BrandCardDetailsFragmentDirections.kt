/*
 * Builds the navigation requests that leave the brand card details screen, one for each of four
 * action resource ids. Each companion factory wraps a card number in the matching data class
 * implementing NavDirections. That class supplies its action id and, whenever arguments is read, a
 * new Bundle holding the number under the "cardNumber" key. Because they are data classes, two
 * directions of the same type with equal card numbers compare equal.
 */
package com.welvozo.squishedpea.account.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class BrandCardDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * The declared return type is the NavDirections interface, so callers see only actionId and
     * arguments, not the concrete class or its private cardNumber.
     */
    fun actionBrandCardDetailsFragmentToAlternateIdPhoneEditFragment(cardNumber: String):
        NavDirections = BrandCardDetailsFragmentDirections
        .ActionBrandCardDetailsFragmentToAlternateIdPhoneEditFragment(cardNumber)

    fun actionBrandCardDetailsFragmentToBrandCardAndAltIdFragment(cardNumber: String):
        NavDirections = BrandCardDetailsFragmentDirections
        .ActionBrandCardDetailsFragmentToBrandCardAndAltIdFragment(cardNumber)

    fun actionBrandCardDetailsFragmentToBrandCardEmailAddressEditFragment(cardNumber: String):
        NavDirections = BrandCardDetailsFragmentDirections
        .ActionBrandCardDetailsFragmentToBrandCardEmailAddressEditFragment(cardNumber)

    fun actionBrandCardDetailsFragmentToBrandCardMailingAddressEditFragment(cardNumber: String):
        NavDirections = BrandCardDetailsFragmentDirections
        .ActionBrandCardDetailsFragmentToBrandCardMailingAddressEditFragment(cardNumber)
  }

  data class ActionBrandCardDetailsFragmentToAlternateIdPhoneEditFragment(
    private val cardNumber: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brandCardDetailsFragment_to_AlternateIdPhoneEditFragment

    /**
     * This getter runs on every access, so each read returns a fresh Bundle, and a caller's edits
     * to one copy never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen can read the number back only under this same key.
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  data class ActionBrandCardDetailsFragmentToBrandCardAndAltIdFragment(
    private val cardNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_brandCardDetailsFragment_to_brandCardAndAltIdFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  data class ActionBrandCardDetailsFragmentToBrandCardEmailAddressEditFragment(
    private val cardNumber: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brandCardDetailsFragment_to_brandCardEmailAddressEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }

  data class ActionBrandCardDetailsFragmentToBrandCardMailingAddressEditFragment(
    private val cardNumber: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_brandCardDetailsFragment_to_brandCardMailingAddressEditFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardNumber", this.cardNumber)
        return result
      }
  }
}
