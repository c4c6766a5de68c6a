/*
 * Builds the navigation action from delivery address confirmation to the method selector, packing
 * six strings into an argument Bundle. The outer class can't be instantiated; only its nested
 * action data class is used.
 */
package com.welvozo.squishedpea.timeslot.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class DeliveryAddressConfirmationFragmentDirections private constructor() {
  data class ActionDeliveryConfirmationFragmentToMethodSelectorFragment(
    val fromScreen: String,
    val sfmlUrl: String,
    val publicationId: String,
    val validTo: String,
    val validFrom: String,
    val switchToServiceType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryConfirmationFragment_to_methodSelectorFragment

    /**
     * A new Bundle is built on every read, so changes made to a returned bundle do not carry into
     * the next one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys mix snake case (from_screen, switch_to_service_type) and camel case (sfmlUrl,
        // validTo), and each must match the receiving screen's argument names exactly.
        result.putString("from_screen",
            this.fromScreen)
        result.putString("sfmlUrl", this.sfmlUrl)
        result.putString("publicationId", this.publicationId)
        result.putString("validTo", this.validTo)
        result.putString("validFrom", this.validFrom)
        result.putString("switch_to_service_type", this.switchToServiceType)
        return result
      }
  }

  companion object
}
