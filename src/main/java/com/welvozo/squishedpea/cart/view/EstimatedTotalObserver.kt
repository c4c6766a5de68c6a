/*
 * Sets the estimated total text in the totals section, formatting the new price into the
 * estimated_total string resource; a null price leaves the previous text unchanged.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.R

class EstimatedTotalObserver(
    private val binding: FragmentCartBinding,
    private val fragment: CartFragment
) : Observer<Double?> {

    override fun onChanged(estimatedTotal: Double?) {
        estimatedTotal?.let { estimatedPrice ->

            binding.includeTotals.estimatedTotal.text =
                fragment.getString(R.string.estimated_total, estimatedPrice)
        }

    }
}
