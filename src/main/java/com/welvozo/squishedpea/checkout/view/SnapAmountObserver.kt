/*
 * Switches the SNAP payment row to its applied state when a positive amount arrives, and flags the
 * order status view model as SNAP applied.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.R

// Observer for the applied SNAP amount, set up in setupTotalObservers()
class SnapAmountObserver(
    private val fragment: CheckoutSummaryFragment
) : (Double?) -> Unit {
    override fun invoke(amount: Double?) {
        amount?.let {
            fragment.binding.includeCheckoutMethodSnap.apply {
                // Null, zero or negative amounts change nothing, so an earlier applied state is
                // not reverted here.
                if (amount > 0.0) {
                    fragment.orderStatusViewModel.isSnapApplied = true
                    // The icon swap depends on the isSnapEnabled nav argument; the label and
                    // amount changes below run either way.
                    if (fragment.navArgs.isSnapEnabled) {
                        snapIcon.visibility = View.GONE
                        snapAmountChange.visibility = View.VISIBLE
                    }
                    methodSnap.text =
                        fragment.getString(
                            R.string.snap_applied
                        )
                    snapName.visibility = View.GONE
                    snapAmount.visibility = View.VISIBLE
                    snapAmount.text =
                        fragment.getString(
                            R.string.snap_amount,
                            amount.formatToTwoDecimals()
                        )
                }
            }
        }
    }
}
