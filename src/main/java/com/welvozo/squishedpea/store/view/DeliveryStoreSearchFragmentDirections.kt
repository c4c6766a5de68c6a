/*
 * Describes the two navigation actions out of the delivery store search screen, each pairing a
 * destination action id with a Bundle of its arguments. The outer class cannot be instantiated, so
 * the companion's factory functions are the way to build these actions. The Bundle keys must match
 * the names the target screen reads, such as the zip and sourceScreen keys that
 * StoreSearchFragmentArgs.fromBundle looks up.
 */
package com.welvozo.squishedpea.store.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class DeliveryStoreSearchFragmentDirections private constructor() {
    data class ActionDeliveryStoreSearchFragmentToEcommerceEntryModalFragment(
        val isFromOnboardingFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_deliveryStoreSearchFragment_to_ecommerceEntryModalFragment

        /**
         * Builds a new Bundle on each read, so changes to a returned Bundle do not carry over to
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromOnboardingFlow", this.isFromOnboardingFlow)
                return result
            }
    }

    data class ActionDeliveryStoreSearchFragmentToStoreSearch(
        val serviceType: String,
        val isFromPickup: Boolean,
        val shouldShowNearByStores: Boolean,
        val zip: String,
        val sourceScreen:String
    ) : NavDirections {
        override val actionId: Int = R.id.action_deliveryStoreSearchFragment_to_storeSearch

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serviceType", this.serviceType)
                result.putBoolean("isFromPickup", this.isFromPickup)
                result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
                result.putString("zip", this.zip)
                result.putString("sourceScreen",this.sourceScreen)
                return result
            }
    }

    companion object {
        fun actionDeliveryStoreSearchFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow: Boolean = false): NavDirections =
            ActionDeliveryStoreSearchFragmentToEcommerceEntryModalFragment(isFromOnboardingFlow)

        /**
         * Arguments are passed by name because zip comes second here but fourth in the data class
         * constructor.
         */
        fun actionDeliveryStoreSearchFragmentToStoreSearch(
            serviceType: String,
            zip: String,
            isFromPickup: Boolean,
            shouldShowNearByStores: Boolean,
            sourceScreen:String
        ):
                NavDirections = ActionDeliveryStoreSearchFragmentToStoreSearch(
            serviceType = serviceType,
            zip = zip,
            isFromPickup = isFromPickup,
            shouldShowNearByStores = shouldShowNearByStores,
            sourceScreen = sourceScreen)
    }
}
