/*
 * Casts the incoming value to a non-null Boolean for the cart grid update, so a null value makes
 * the cast throw.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

class FullPreviewObserver(
    private val binding: FragmentCheckoutSummaryBinding
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        binding.checkoutCartItemsView.updateGrid(data as Boolean)
    }
}
