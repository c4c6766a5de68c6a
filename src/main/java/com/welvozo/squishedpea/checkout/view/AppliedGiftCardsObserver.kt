/*
 * Renders the applied gift card total on the checkout summary: each state from the view model
 * either shows the gift name row with the summed amount or hides it.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.utils.extension.trimWholeNumber
import com.welvozo.squishedpea.R

class AppliedGiftCardsObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (CheckoutViewModel.AppliedGiftCardsState?) -> Unit {
    override fun invoke(appliedGiftCardsState: CheckoutViewModel.AppliedGiftCardsState?) {
        binding.includeCheckoutMethodGiftCard.apply {
            // Any state other than success, including null, hides the row; the old text is left in
            // place but is not visible.
            giftName.isVisible =
                appliedGiftCardsState is CheckoutViewModel.AppliedGiftCardsState.AppliedGiftCardsSuccess
            if (appliedGiftCardsState is CheckoutViewModel.AppliedGiftCardsState.AppliedGiftCardsSuccess) {
                // Null cards and null amounts count as zero, so cards of 10.0 and 5.5 plus a null
                // card give 15.5 before trimWholeNumber formats it.
                giftName.text =
                    fragment.getString(
                        R.string.gift_balance_applied,
                        appliedGiftCardsState.giftCards.sumOf { it?.amount ?: 0.0 }.trimWholeNumber()
                    )
            }
        }
    }
}
