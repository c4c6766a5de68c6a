package com.welvozo.squishedpea.deli.order.currentorder.view

import android.os.Bundle
import androidx.navigation.NavDirections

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
        /**
         * An action id of zero matches no declared navigation action.
         */
        override fun getActionId(): Int = 0

        /**
         * The argument keys must match the destination's argument names exactly; a null
         * serviceType is stored as a null string under its key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("serviceType", this.serviceType)
            result.putBoolean("shouldShowNearByStores", this.shouldShowNearByStores)
            return result
        }
    }
}
