/*
 * Holds the gift card screen's navigation arguments and rebuilds them from a Bundle: origin is
 * required, and cartSubtotal is an optional string that defaults to "0".
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftCardFragmentArgs(
    val origin: Int,
    val cartSubtotal: String = "0"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this app's
            // classes.
            bundle.setClassLoader(GiftCardFragmentArgs::class.java.classLoader)
            val originValue: Int
            if (bundle.containsKey("origin")) {
                originValue = bundle.getInt("origin")
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }

            val origin = originValue
            var cartSubtotal: String
            if (bundle.containsKey("cartSubtotal")) {
                // A present key holding null throws instead of falling back to "0"; only an absent
                // key gets the default.
                cartSubtotal = bundle.getString("cartSubtotal") ?: throw IllegalArgumentException("Argument \"cartSubtotal\" is marked as non-null but was passed a null value.")
            } else {
                cartSubtotal = "0"
            }

            return GiftCardFragmentArgs(origin, cartSubtotal)
        }
    }
}
