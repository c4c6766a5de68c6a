/*
 * Builds the navigation action from the order summary screen to the store search screen, carrying
 * a service type and a nearby-stores flag.
 */
package com.welvozo.squishedpea.deli.order.currentorder.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvozo.squishedpea.R

class DeliOrderSummaryFragmentDirections private constructor() {
    companion object {
        fun actionToStoreSearchFragment(
            serviceType: String? = null,
            shouldShowNearByStores: Boolean = false,
        ) = ActionToStoreSearchFragment(serviceType, shouldShowNearByStores)
    }

    data class ActionToStoreSearchFragment(
        val serviceType: String? = null,
        val shouldShowNearByStores: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_storeSearchFragment

        /**
         * A new Bundle is built on every read. The receiver must read the values under these same
         * keys, and a null serviceType is stored as a null string entry.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("serviceType", this.serviceType)
            result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
            return result
        }
    }
}
