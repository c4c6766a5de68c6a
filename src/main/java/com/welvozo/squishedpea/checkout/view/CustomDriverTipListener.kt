/*
 * Handles a custom driver tip amount. It passes the value to the view model as a CustomValue tip
 * state, then sets the view model's pickupNote to the manual-entry string.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.R

class CustomDriverTipListener(private val fragment: CheckoutSummaryFragment) : (Double) -> Unit {

    override fun invoke(value: Double) {
        fragment.checkoutViewModel.changeDriverTip(
            CheckoutViewModel.DriverTipState.CustomValue(value)
        )
        fragment.checkoutViewModel.run {
            pickupNote =
                fragment.getString(R.string.custom_amount_manual_entry)
        }
    }
}
