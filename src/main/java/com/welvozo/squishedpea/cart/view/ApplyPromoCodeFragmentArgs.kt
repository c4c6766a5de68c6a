/*
 * Rebuilds the promo-code screen's navigation arguments from a Bundle, requiring a non-null
 * "promoCode" string.
 */
package com.welvozo.squishedpea.cart.view

import android.os.Bundle

import androidx.navigation.NavArgs

data class ApplyPromoCodeFragmentArgs(
  val promoCode: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApplyPromoCodeFragmentArgs {
        // Sets the class loader before any value is read from the bundle.
        bundle.setClassLoader(ApplyPromoCodeFragmentArgs::class.java.classLoader)
        val __promoCode : String?
        if (bundle.containsKey("promoCode")) {
          __promoCode = bundle.getString("promoCode")
          if (__promoCode == null) {
            throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw IllegalArgumentException("Required argument \"promoCode\" is missing and does not have an android:defaultValue")
        }
        return ApplyPromoCodeFragmentArgs(__promoCode)
    }
  }
}
