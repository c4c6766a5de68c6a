/*
 * Reacts to a new SNAP applied total by showing or hiding the SNAP row in the cart totals and
 * writing the amount there as a negative currency value. It also reveals the change label when the
 * checkout button reads as an order update.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.databinding.FragmentCartBinding
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.R

/**
 * Observer for the SNAP applied amount shown in the cart totals.
 */
internal class SnapAppliedAmountHandler(
    private val fragment: CartFragment,
    private val binding: FragmentCartBinding
) : Observer<Double?> {
    override fun onChanged(total: Double?) {
        val totalFormattedString = total?.formatToTwoDecimals()
        // Case-insensitive substring match against the localized update-order text. This handler
        // only ever shows the change label and never hides it.
        val updateOrder = fragment.binding.includeCheckout.btnCheckout.text.contains(
            fragment.getString(R.string.update_order), true
        )
        if (updateOrder) {
            binding.includeTotals.tvChange.visibility = View.VISIBLE
        }
        // A null total counts as 0.0, so a null, zero or negative total hides the row.
        if ((total ?: 0.0) > 0.0) {
            binding.includeTotals.snapAppliedLayout.visibility = View.VISIBLE
        } else {
            binding.includeTotals.snapAppliedLayout.visibility = View.GONE
        }
        binding.includeTotals.tvSnapAmount.text =
            fragment.getString(R.string.snap_amount_negative_currency_symbol, totalFormattedString)
    }
}
