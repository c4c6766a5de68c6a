/*
 * Switches the totals area to its estimated total layout and writes the order total.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.R

// Observer that shows the estimated order total
class PlaceOrderObserver(
    private val fragment: CheckoutSummaryFragment
) : (Double?) -> Unit {
    override fun invoke(amountApplied: Double?) {
        fragment.binding.includeTotals.apply {
            estTotal.visibility = View.GONE
            estimatedTotalLayout.visibility = View.VISIBLE
            // No null check is made, so every emission swaps the views and rewrites the text.
            orderTotal.text =
                fragment.getString(R.string.checkout_order_total, amountApplied)
        }
    }
}
