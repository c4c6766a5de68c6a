/*
 * Defines two navigation actions out of the time slot selector. The first goes to delivery address
 * confirmation with a single from_screen string; the second goes to store search with a service
 * type, two flags, a zip and a source screen. Each action builds a new argument Bundle on every
 * read of arguments.
 */
package com.welvozo.squishedpea.timeslot.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class TimeSlotSelectorFragmentDirections private constructor() {
  data class ActionTimeSlotSelectorFragmentToDeliverAddressConfirmationFragment(
    val fromScreen: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_timeSlotSelectorFragment_to_deliverAddressConfirmationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under from_screen, the same key that
        // DeliveryAddressConfirmationFragmentArgs.fromBundle reads.
        result.putString("from_screen", this.fromScreen)
        return result
      }
  }

  /**
   * serviceType, zip and sourceScreen are nullable and are put into the bundle even when null; the
   * two flags default to false when not supplied.
   */
  data class ActionTimeSlotSelectorFragmentToStoreSearchFragment(
    val serviceType: String?,
    val isFromPickup: Boolean = false,
    val shouldShowNearByStores: Boolean = false,
    val zip: String?,
    val sourceScreen: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_timeSlotSelectorFragment_to_storeSearchFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("serviceType", this.serviceType)
        result.putBoolean("isFromPickup", this.isFromPickup)
        result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
        result.putString("zip", this.zip)
        result.putString("sourceScreen", this.sourceScreen)
        return result
      }
  }

  companion object
}
