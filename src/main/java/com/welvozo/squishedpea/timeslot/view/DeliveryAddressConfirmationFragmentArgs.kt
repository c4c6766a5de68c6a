/*
 * Holds the single from_screen navigation argument for the delivery address confirmation screen
 * and rebuilds it from a Bundle. A missing key falls back to an empty value, while a key that is
 * present but holds null throws IllegalArgumentException.
 */
package com.welvozo.squishedpea.timeslot.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeliveryAddressConfirmationFragmentArgs(
  val fromScreen: String = ""

) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryAddressConfirmationFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its values.
      bundle.classLoader = DeliveryAddressConfirmationFragmentArgs::class.java.classLoader
      val __fromScreen : String?
      if (bundle.containsKey("from_screen")) {
        __fromScreen = bundle.getString("from_screen")
        if (__fromScreen == null) {
          throw IllegalArgumentException("Argument \"from_screen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromScreen = ""
      }
      return DeliveryAddressConfirmationFragmentArgs(__fromScreen)
    }
  }
}
