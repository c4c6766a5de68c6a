/*
 * Reads the delivery store search screen's two string arguments from a navigation Bundle and uses
 * an empty string for each missing key.
 */
package com.welvozo.squishedpea.store.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryStoreSearchFragmentArgs(
    val zip: String = "",
    val searchZipCode: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeliveryStoreSearchFragmentArgs {
            bundle.classLoader = DeliveryStoreSearchFragmentArgs::class.java.classLoader
            // A key that is present but holds null throws IllegalArgumentException instead of
            // falling back to the default. Only an absent key yields an empty string.
            val __zip: String = if (bundle.containsKey("zip")) {
                bundle.getString("zip") ?: throw IllegalArgumentException("Argument \"zip\" is marked as non-null but was passed a null value.") }
            else {
                ""
            }
            val __searchZipCode: String = if (bundle.containsKey("searchZipCode")) {
                bundle.getString("searchZipCode") ?: throw IllegalArgumentException("Argument \"searchZipCode\" is marked as non-null but was passed a null value.") }
            else {
                ""
            }
            return DeliveryStoreSearchFragmentArgs(__zip, __searchZipCode)
        }
    }
}
