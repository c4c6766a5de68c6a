/*
 * Reflects a driver tip state on the tip layout. While a tip is being added, the progress bar
 * shows in place of the tip quantity field. An Error state's message goes to
 * CheckoutSummaryFragment.showPromoCodeError.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

class DriverTipStateObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val state = data as CheckoutViewModel.AddDriverTipState?

        val isAdding = state is CheckoutViewModel.AddDriverTipState.Adding
        binding.driverTipLayout.run {
            progressBar.isVisible = isAdding
            // isInvisible keeps the field's layout space, so the progress bar replaces it without
            // the row collapsing.
            etTipQty.isInvisible = isAdding
        }

        if (state is CheckoutViewModel.AddDriverTipState.Error) {
            CheckoutSummaryFragment.showPromoCodeError(fragment, state.errorMessage)
        }
    }
}
