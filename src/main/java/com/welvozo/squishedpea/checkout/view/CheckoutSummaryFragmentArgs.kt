/*
 * Turns a navigation Bundle into typed checkout summary arguments, reading one key per constructor
 * parameter in declaration order. A missing key falls back to the constructor's own default. A
 * string key that is present but holds null is rejected with IllegalArgumentException, so callers
 * never see a null string.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails
import java.io.Serializable

/**
 * Every property has a default, so an empty bundle still builds valid args. Only paymentMethod may
 * be null.
 */
data class CheckoutSummaryFragmentArgs(
    val paymentMethod: PaymentMethodDetails? = null,
    val promoCode: String = "",
    val from: String = "",
    val isMultiOrderUpdate: Boolean = false,
    val date: String = "",
    val serviceType: String = "",
    val isSnapEnabled: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutSummaryFragmentArgs {
            // This is set before any read so that a Parcelable payment method is unmarshalled with
            // this app's class loader.
            bundle.setClassLoader(CheckoutSummaryFragmentArgs::class.java.classLoader)
            // Example: a bundle holding only promoCode "SAVE10" yields paymentMethod null,
            // promoCode "SAVE10", from, date and serviceType "", and both flags false.
            return CheckoutSummaryFragmentArgs(
                if (bundle.containsKey("paymentMethod")) {
                    when {
                        // The check inspects the declared class, not the stored value. The cast
                        // below lets a null value through but throws ClassCastException if the key
                        // holds another type.
                        Parcelable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) ||
                                Serializable::class.java.isAssignableFrom(PaymentMethodDetails::class.java) ->
                            bundle["paymentMethod"] as PaymentMethodDetails?

                        else ->
                            throw UnsupportedOperationException(
                                PaymentMethodDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                    }
                } else null,
                if (bundle.containsKey("promoCode")) bundle.getString("promoCode")
                    ?: throw IllegalArgumentException("Argument \"promoCode\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("from")) bundle.getString("from")
                    ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("isMultiOrderUpdate")) bundle.getBoolean("isMultiOrderUpdate") else false,
                if (bundle.containsKey("date")) bundle.getString("date")
                    ?: throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("serviceType")) bundle.getString("serviceType")
                    ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.") else "",
                if (bundle.containsKey("isSnapEnabled")) bundle.getBoolean("isSnapEnabled") else false
            )
        }
    }
}
