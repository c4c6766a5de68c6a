/*
 * Reads the selected PaymentMethodDetails from a fragment-result bundle under
 * SELECTED_PAYMENT_METHOD and hands it to the view model's selectPaymentMethod; the request key is
 * not checked.
 */
package com.welvozo.squishedpea.checkout.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.welvozo.squishedpea.payment.data.model.PaymentMethodDetails

class PaymentMethodResultListener(private val fragment: CheckoutSummaryFragment) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // TIRAMISU and later use the typed getParcelable overload. Older releases use the untyped
        // one with a safe cast, so a missing entry or another type gives null.
        val selectedMethod: PaymentMethodDetails? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "SELECTED_PAYMENT_METHOD",
                    PaymentMethodDetails::class.java
                )
            } else {
                bundle.getParcelable<Parcelable>(
                    "SELECTED_PAYMENT_METHOD"
                ) as? PaymentMethodDetails
            }

        // When the result is null, selectPaymentMethod is not called.
        selectedMethod?.let(fragment.checkoutViewModel::selectPaymentMethod)
    }
}
