/*
 * Reads the navigation argument of PaymentSnapInformationFragment from a Bundle. fromBundle first
 * sets the bundle's class loader so PaymentMethodDetails can be rebuilt. It then requires the
 * "paymentMethod" key to be present and non-null and throws IllegalArgumentException otherwise.
 */
package com.welvozo.squishedpea.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import java.io.Serializable

data class PaymentSnapInformationFragmentArgs(
  val paymentMethod: PaymentMethodDetails
) : NavArgs {
  companion object {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentSnapInformationFragmentArgs {
      // This has to come before bundle.get, because without the app's class loader, unparceling an
      // app class can fail.
      bundle.classLoader = PaymentSnapInformationFragmentArgs::class.java.classLoader
      val __paymentMethod : PaymentMethodDetails?
      if (bundle.containsKey("paymentMethod")) {
        // This checks the class itself at runtime. If PaymentMethodDetails is neither Parcelable
        // nor Serializable, UnsupportedOperationException is thrown even when the key exists.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java)) {
          // This is a nullable cast: a stored null passes and is rejected just below, while a
          // value of another type throws ClassCastException.
          __paymentMethod = bundle.get("paymentMethod") as PaymentMethodDetails?
        } else {
          throw UnsupportedOperationException(PaymentMethodDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }  else {
        throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
      }
      if (__paymentMethod == null) {
        throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
      }
      return PaymentSnapInformationFragmentArgs(__paymentMethod)
    }
  }
}
