/*
 * Builds the navigation actions that leave the method selector screen. Companion factories fill in
 * fixed values such as "none" or "checkout_review" and return one of the nested action classes
 * typed as NavDirections. Each action class pairs a navigation action resource id with an
 * arguments getter. That getter builds a fresh Bundle on every read, keyed by the names the
 * destination reads.
 */
package com.welvozo.squishedpea.methodselector.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.methodselector.data.dataclass.ServiceLocation
import com.welvozo.squishedpea.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the way in; they need no instance of
 * the outer class.
 */
class MethodSelectorFragmentDirections private constructor(

) {
    companion object {
        fun actionToDryRunCartItemChangeFragment(
            removedItems: DryRunRemovedCartProducts
        ): NavDirections = ActionMethodSelectorFragmentToDryRunCartItemChangeFragment(removedItems)

        /**
         * searchZipCode is always sent empty, so a call with a zip yields that zip plus an empty
         * searchZipCode.
         */
        fun actionToDeliveryStoreSearch(
            zip: String = ""
        ) : NavDirections = ActionMethodSelectorFragmentToDeliveryStoreSearch(zip, "")

        fun actionMethodSelectorFragmentToEditDeliveryAddress(
            serviceLocation: ServiceLocation?,
            destination: String
        ): NavDirections = ActionMethodSelectorFragmentToEditDeliveryAddress(serviceLocation, destination)

        /**
         * destination and previous are fixed to "none". Only origin, zip and pickupLocationId come
         * from the caller, and each defaults to empty.
         */
        fun actionToTimeSlotSelector(
            origin: String = "",
            zip: String = "",
            pickupLocationId: String = ""
        ) : NavDirections = ActionMethodSelectorFragmentToTimeSlotSelector("none", "none", origin, zip, pickupLocationId)

        /**
         * shouldShowNearByStores is always false, zip empty and sourceScreen "checkout_review", so
         * only the service type and the pickup flag vary.
         */
        fun actionToStoreSearch(
            serviceType: String,
            isFromPickup: Boolean
        ): NavDirections = ActionMethodSelectorFragmentToStoreSearch(serviceType, isFromPickup, false, "", "checkout_review")
    }

    data class ActionMethodSelectorFragmentToDryRunCartItemChangeFragment(
        val removedItems: DryRunRemovedCartProducts,
        val destination: String = "none"
    ) : NavDirections {
        override val actionId: Int = R.id.action_methodSelectorFragment_to_dryRunCartItemChangeFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // The check runs on the declared class, not the instance, so every call takes the same
            // branch. If the type is neither Parcelable nor Serializable, reading arguments
            // throws; constructing the action does not.
            if (Parcelable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
                result.putParcelable("removedItems", this.removedItems as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
                result.putSerializable("removedItems", this.removedItems as Serializable)
            } else {
                throw UnsupportedOperationException(DryRunRemovedCartProducts::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // destination keeps its "none" default because the companion factory never passes it.
            result.putString("destination", this.destination)
            return result
        }
    }

    /**
     * Both strings are written even when empty, so both keys are always present in the Bundle.
     */
    data class ActionMethodSelectorFragmentToDeliveryStoreSearch(
        val zip: String,
        val searchZipCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_methodSelectorFragment_to_deliveryStoreSearch

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("zip", this.zip)
                result.putString("searchZipCode", this.searchZipCode)
                return result
            }

    }

    data class ActionMethodSelectorFragmentToEditDeliveryAddress(
        val serviceLocation: ServiceLocation?,
        val destination: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_methodSelectorFragment_to_edit_delivery_address

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    // serviceLocation may be null; the nullable casts let a null be stored under
                    // the key instead of failing the cast.
                    result.putParcelable("serviceLocation", this.serviceLocation as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceLocation::class.java)) {
                    result.putSerializable("serviceLocation", this.serviceLocation as Serializable?)
                } else {
                    throw UnsupportedOperationException(ServiceLocation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("destination", this.destination)
                return result
            }

    }

    /**
     * Five string arguments, each written under its own name. The property order matches the
     * positional call in actionToTimeSlotSelector.
     */
    data class ActionMethodSelectorFragmentToTimeSlotSelector(
        val destination: String,
        val previous: String,
        val origin: String,
        val zip: String,
        val pickupLocationId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_methodSelectorFragment_to_time_slot_selector

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("destination", this.destination)
                result.putString("previous", this.previous)
                result.putString("origin", this.origin)
                result.putString("zip", this.zip)
                result.putString("pickupLocationId", this.pickupLocationId)
                return result
            }

    }

    data class ActionMethodSelectorFragmentToStoreSearch(
        val serviceType: String,
        val isFromPickup:Boolean,
        val shouldShowNearByStores:Boolean,
        val zip: String,
        val sourceScreen:String
    ) : NavDirections {
        override val actionId: Int = R.id.action_methodSelectorFragment_to_storeSearch

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serviceType", this.serviceType)
                result.putBoolean("isFromPickup", this.isFromPickup)
                // The flags go in with putBoolean, so the destination has to read isFromPickup and
                // shouldShowNearByStores as booleans, not strings.
                result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
                result.putString("zip", this.zip)
                result.putString("sourceScreen", this.sourceScreen)
                return result
            }

    }
}
