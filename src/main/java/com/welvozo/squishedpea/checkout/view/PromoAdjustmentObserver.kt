/*
 * Updates the promo message from each promo adjustment that belongs to the user, then hides the
 * progress bar.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.GetPromoCodeForCurrentOrderQuery
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

internal class PromoAdjustmentObserver(

    private val fragment: CheckoutSummaryFragment,

    private val binding: FragmentCheckoutSummaryBinding
) : (GetPromoCodeForCurrentOrderQuery.Adjustment) -> Unit {

    override fun invoke(
        adjustment: GetPromoCodeForCurrentOrderQuery.Adjustment
    ) {

        // Only user promos update the promo message

        if (adjustment.isUserPromo != true)
            // A null or false isUserPromo ends here, and both the message and the progress bar are
            // left untouched.
            return

        val couponCode = adjustment.redeemCode ?: ""

        fragment.setPromoMessage(couponCode)

        binding.progressBar.isVisible = false
    }
}
