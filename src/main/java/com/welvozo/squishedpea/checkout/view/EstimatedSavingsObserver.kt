/*
 * Fills the estimated savings row from a nullable savings amount, and leaves the row untouched on
 * null.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.R

// Observer for the estimated savings, set up in setupTotalObservers()
class EstimatedSavingsObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (Double?) -> Unit {
    override fun invoke(savings: Double?) {
        savings?.let {
            binding.includeTotals.apply {
                // The text is set even when the row is hidden, so zero or negative savings still
                // update the hidden label.
                estimatedSavingsLayout.isVisible = savings > 0.0
                estimatedSavings.text = fragment.getString(
                    R.string.estimated_savings,
                    (savings)
                )
            }
        }
    }
}
