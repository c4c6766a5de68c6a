/*
 * Rebuilds the store search screen's five arguments from a navigation Bundle and uses the data
 * class defaults for any key that is absent.
 */
package com.welvozo.squishedpea.store.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreSearchFragmentArgs(
    val serviceType: String = "B",
    val isFromPickup: Boolean = false,
    val shouldShowNearByStores: Boolean = false,
    val zip: String = "",
    val sourceScreen:String = "checkout_review"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreSearchFragmentArgs {
            bundle.classLoader = StoreSearchFragmentArgs::class.java.classLoader
            // A present key with a null string throws IllegalArgumentException rather than taking
            // the default. The same holds for zip and sourceScreen.
            val __serviceType: String = if (bundle.containsKey("serviceType")) {
                bundle.getString("serviceType") ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.") } else {
                "B"
            }
            // Booleans cannot be null, so a present key is read as it is. A missing key gives
            // false, which matches the constructor default.
            val __isFromPickup: Boolean = if (bundle.containsKey("isFromPickup")) {
                bundle.getBoolean("isFromPickup")
            } else {
                false
            }
            val __shouldShowNearByStores: Boolean = if (bundle.containsKey("shouldShowNearByStores")) {
                bundle.getBoolean("shouldShowNearByStores")
            } else {
                false
            }
            val __zip: String = if (bundle.containsKey("zip")) {
                bundle.getString("zip") ?: throw IllegalArgumentException("Argument \"zip\" is marked as non-null but was passed a null value.") } else {
                ""
            }
            val __sourceScreen: String = if (bundle.containsKey("sourceScreen")) {
                bundle.getString("sourceScreen") ?: throw IllegalArgumentException("Argument \"sourceScreen\" is marked as non-null but was passed a null value.") } else {
                "checkout_review"
            }
            // Values are passed by position, so this order must match the order of the
            // constructor's parameters.
            return StoreSearchFragmentArgs(__serviceType,__isFromPickup,__shouldShowNearByStores,__zip,__sourceScreen)
        }
    }
}
