package com.welvozo.squishedpea.cart.view

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.R

class EstimatedSavingsObserver(
    private val binding: FragmentCartBinding,
    private val fragment: CartFragment
) : Observer<Double?> {

    override fun onChanged(estimatedSavings: Double?) {
        // A null value or an exact 0.0 hides the row; the value is still formatted
        // into the text below.
        binding.includeTotals.layoutEstimatedSavings.isVisible =
            estimatedSavings != null && estimatedSavings != 0.0
        binding.includeTotals.estimatedSavings.text =
            fragment.getString(R.string.estimated_savings, estimatedSavings)
    }
}
