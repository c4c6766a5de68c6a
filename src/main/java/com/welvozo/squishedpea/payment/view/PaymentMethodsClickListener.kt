/*
 * Handles two buttons on the payment methods screen by case number. Case 0 opens the gift card
 * screen through an app deep link with a cart subtotal of 0. Any other value hands the adapter's
 * selected method back to the caller as a fragment result, pops back and logs a back click.
 */
package com.welvozo.squishedpea.payment.view

import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.welvozo.squishedpea.payment.utils.PaymentAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

class PaymentMethodsClickListener(private val fragment: PaymentMethodsFragment, caseID: Int) : View.OnClickListener {

    private val caseId = caseID

    override fun onClick(view: View?) {
        when (caseId) {
            0 -> {
                fragment.navigateToDeepLink(Uri.Builder().scheme("app").authority("GiftCardFragment")
                        .appendQueryParameter("cartSubtotal", "0")
                        .appendQueryParameter("origin", 1.nullSafeString())
                        .build())
            }

            else -> {
                // The result is set only when a method is selected, but the back stack is popped
                // either way, so the caller may receive no result.
                fragment.adapter.selectedMethod?.let {
                    fragment.setFragmentResult("PAYMENT_METHOD_REQUEST_KEY", bundleOf("SELECTED_PAYMENT_METHOD" to it))
                }

                fragment.findNavController().popBackStack()

                PaymentAnalyticsHelper.trackClickEvent(fragment.getString(R.string.back_text),
                        fragment.getString(R.string.checkout), fragment.getString(R.string.payment_methods))
            }
        }
    }
}
