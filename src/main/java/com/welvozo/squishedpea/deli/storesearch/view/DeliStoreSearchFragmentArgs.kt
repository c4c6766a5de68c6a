/*
 * Rebuilds the store search screen's two navigation arguments from a Bundle, and uses a default
 * for each key that is absent.
 */
package com.welvozo.squishedpea.deli.storesearch.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliStoreSearchFragmentArgs(
    val serviceType: String,
    val shouldShowNearByStores: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliStoreSearchFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = DeliStoreSearchFragmentArgs::class.java.classLoader
            val __serviceType : String
            if (bundle.containsKey("serviceType")) {
                // A key that is present but holds null is rejected with an exception instead of
                // falling back to the default.
                __serviceType = bundle.getString("serviceType") ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
            } else {
                __serviceType = "B"
            }
            val __shouldShowNearByStores : Boolean
            if (bundle.containsKey("shouldShowNearByStores")) {
                __shouldShowNearByStores = bundle.getBoolean("shouldShowNearByStores")
            } else {
                __shouldShowNearByStores = false
            }
            return DeliStoreSearchFragmentArgs(__serviceType, __shouldShowNearByStores)
        }
    }
}
