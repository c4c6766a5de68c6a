/*
 * Writes the estimated subtotal into the cart total label through the fragment's own binding.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.R

// Observer for the estimated subtotal, set up in setupTotalObservers()
class EstimatedSubtotalObserver(
    private val fragment: CheckoutSummaryFragment
) : (Double?) -> Unit {
    override fun invoke(subTotal: Double?) {
        // A null subtotal leaves the previous label text in place.
        subTotal?.let {
            fragment.binding.includeTotals.cartTotal.text =
                fragment.getString(
                    R.string.estimated_subtotal,
                    it
                )
        }
    }
}
