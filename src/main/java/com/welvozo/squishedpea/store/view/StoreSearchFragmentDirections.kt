/*
 * Describes the navigation actions out of the store search screen: to the ecommerce entry modal,
 * the dry-run cart item change screen, the time slot selector and home. Each data class maps its
 * fields to Bundle keys that the target screen reads. The outer class cannot be instantiated, so
 * the companion's factory functions build these actions. The home action carries no arguments, so
 * it uses ActionOnlyNavDirections with just the action id.
 */
package com.welvozo.squishedpea.store.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.methodselector.data.dataclass.DryRunRemovedCartProducts
import com.welvozo.squishedpea.R
import java.io.Serializable

class StoreSearchFragmentDirections private constructor() {
    data class ActionStoreSearchFragmentToEcommerceEntryModalFragment(
        val isFromOnboardingFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_storeSearchFragment_to_ecommerceEntryModalFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromOnboardingFlow", this.isFromOnboardingFlow)
                return result
            }
    }



    /**
     * Carries the cart products removed by a dry run, plus a destination string for the next
     * screen.
     */
    data class ActionStoreSearchFragmentToDryRunCartItemChangeFragment(
        val removedItems: DryRunRemovedCartProducts,
        val destination: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_storeSearchFragment_to_dryRunCartItemChangeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses how to store removedItems by what DryRunRemovedCartProducts implements,
                // trying Parcelable before Serializable. If it implements neither, reading
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
                    result.putParcelable("removedItems", this.removedItems as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DryRunRemovedCartProducts::class.java)) {
                    result.putSerializable("removedItems", this.removedItems as Serializable)
                }
                else {
                    throw UnsupportedOperationException(DryRunRemovedCartProducts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("destination", this.destination)
                return result
            }
    }


    data class ActionStoreSearchFragmentToTimeSlotSelector(
        val destination: String? = null,
        val previous: String? = null,
        val origin: String? = null,
        val zip: String? = null,
        val pickupLocationId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_storeSearchFragment_to_timeSlotSelector

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // All five fields are nullable and default to null, so putString may store null
                // values under these keys.
                result.putString("destination", this.destination)
                result.putString("previous", this.previous)
                result.putString("origin", this.origin)
                result.putString("zip", this.zip)
                result.putString("pickupLocationId", this.pickupLocationId)
                return result
            }
    }

    companion object {
        fun actionStoreSearchFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow: Boolean =
                                                                       false): NavDirections =
                ActionStoreSearchFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow)

        fun actionStoreSearchFragmentToDryRunCartItemChangeFragment(
            removedItems: DryRunRemovedCartProducts,
            destination: String
        ): NavDirections = ActionStoreSearchFragmentToDryRunCartItemChangeFragment(removedItems,
                destination)

        /**
         * Returns the action with every argument null. Callers cannot set destination, zip or the
         * other fields through this function.
         */
        fun actionStoreSearchFragmentToTimeSlotSelector(): NavDirections {
            return ActionStoreSearchFragmentToTimeSlotSelector()
        }

        fun actionStoreSearchFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_storeSearchFragment_to_homeFragment)
    }
}
