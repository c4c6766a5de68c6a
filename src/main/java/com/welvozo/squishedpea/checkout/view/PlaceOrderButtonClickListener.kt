/*
 * Configures the sticky checkout button helper. Its first action opens the brand terms through
 * BrandTermsClickAction, and its second runs PlaceOrderClickAction with the given fragment and
 * binding. Each invoke creates fresh action instances.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonClickListenerHelper
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

class PlaceOrderButtonClickListener(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding,
) : (CartCheckoutStickyButtonClickListenerHelper) -> Unit {

    override fun invoke(helper: CartCheckoutStickyButtonClickListenerHelper) {
        helper.onFirstAction = BrandTermsClickAction(fragment)
        helper.onSecondAction = PlaceOrderClickAction(
            fragment = fragment,
            binding = binding
        )
    }
}
