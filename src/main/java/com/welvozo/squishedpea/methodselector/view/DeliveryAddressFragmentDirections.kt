/*
 * Describes each navigation the delivery-address screen can start, pairing a destination action id
 * with a Bundle of the arguments that destination expects. Callers use the companion factory
 * functions, which return the typed action behind the NavDirections interface, and navigation
 * reads actionId and arguments from it. Each arguments getter builds a fresh Bundle on every
 * access. A renamed property or Bundle key must therefore be matched on the receiving side.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.R
import java.io.Serializable

public class DeliveryAddressFragmentDirections private constructor() {
  public data class ActionDeliveryAddressFragmentToTimeSlotSelector(
    public val destination: String,
    public val previous: String,
    public val origin: String,
    public val zip: String,
    public val pickupLocationId: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_deliveryAddressFragment_to_time_slot_selector

    /**
     * All five strings are stored under keys spelled exactly like the properties, and the
     * receiving screen reads them back by these names.
     */
    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putString("destination", this.destination)
      result.putString("previous", this.previous)
      result.putString("origin", this.origin)
      result.putString("zip", this.zip)
      result.putString("pickupLocationId", this.pickupLocationId)
      return result
    }
  }

  /**
   * Here origin is an Int, while the time-slot action passes origin as a String; the two actions
   * lead to different destinations.
   */
  public data class ActionDeliveryAddressFragmentToAddPaymentFragment(
    public val origin: Int,
    public val count: Int = 0
  ) : NavDirections {
    override public val actionId: Int = R.id.action_deliveryAddressFragment_to_addPaymentFragment

    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("origin", this.origin)
      // count is always written, so a caller that omits it still sends 0.
      result.putInt("count", this.count)
      return result
    }
  }

  /**
   * Written as a plain class with hand-made equals, hashCode and toString, all of which use only
   * isFromOnboardingFlow.
   */
  public class ActionDeliveryAddressFragmentToEcommerceEntryModalFragment(
    public val isFromOnboardingFlow: Boolean = false
  ) : NavDirections {
    override public val actionId: Int = R.id.action_deliveryAddressFragment_to_ecommerceEntryModalFragment

    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isFromOnboardingFlow", this.isFromOnboardingFlow)
      return result
    }

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Comparing exact classes means that null or any other type is never equal.
      if (other == null || other::class != this::class) return false

      other as ActionDeliveryAddressFragmentToEcommerceEntryModalFragment

      if (isFromOnboardingFlow != other.isFromOnboardingFlow) return false

      return true
    }

    override public fun hashCode(): Int {
      // The hash is 1 for true and 0 for false, so equal objects hash equally, since equality only
      // looks at the flag.
      var result = if (isFromOnboardingFlow) 1 else 0
      return result
    }

    override public fun toString(): String {
      return "ActionDeliveryAddressFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow=$isFromOnboardingFlow)"
    }
  }

  public data class ActionDeliveryAddressFragmentToDeliveryStoreSearch(
    public val searchZipCode: String,
    public val zip: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_deliveryAddressFragment_to_deliveryStoreSearch

    override public val arguments: Bundle get() {
      val result = Bundle()
      result.putString("searchZipCode", this.searchZipCode)
      result.putString("zip", this.zip)
      return result
    }
  }

  public data class ActionDeliveryAddressFragmentToDryRunCartItemChangeFragment(
    public val removedItems: DryRunRemovedCartProducts,
    public val destination: String
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_deliveryAddressFragment_to_dryRunCartItemChangeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type that is both is written as a
      // Parcelable. A type that is neither fails with UnsupportedOperationException when arguments
      // is read, not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
        result.putParcelable("removedItems", this.removedItems as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java))
          {
        result.putSerializable("removedItems", this.removedItems as Serializable)
      } else {
        throw UnsupportedOperationException(DryRunRemovedCartProducts::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("destination", this.destination)
      return result
    }
  }

  public companion object {
    public fun actionDeliveryAddressFragmentToTimeSlotSelector(
      destination: String,
      previous: String,
      origin: String,
      zip: String,
      pickupLocationId: String
    ): NavDirections = ActionDeliveryAddressFragmentToTimeSlotSelector(destination, previous,
        origin, zip, pickupLocationId)

    /**
     * Leaving out count gives 0; for example, actionDeliveryAddressFragmentToAddPaymentFragment(3)
     * puts origin 3 and count 0 in the Bundle.
     */
    public fun actionDeliveryAddressFragmentToAddPaymentFragment(origin: Int, count: Int = 0):
        NavDirections = ActionDeliveryAddressFragmentToAddPaymentFragment(origin, count)

    /**
     * With no argument, isFromOnboardingFlow is false and is still written to the Bundle.
     */
    public fun actionDeliveryAddressFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow:
        Boolean = false): NavDirections =
        ActionDeliveryAddressFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow)

    public fun actionDeliveryAddressFragmentToDeliveryStoreSearch(searchZipCode: String, zip: String):
        NavDirections = ActionDeliveryAddressFragmentToDeliveryStoreSearch(searchZipCode, zip)

    public
        fun actionDeliveryAddressFragmentToDryRunCartItemChangeFragment(removedItems: DryRunRemovedCartProducts,
        destination: String): NavDirections =
        ActionDeliveryAddressFragmentToDryRunCartItemChangeFragment(removedItems, destination)
  }
}
