/*
 * Shows or hides the pickup details section from a Boolean, flips the caret icon to match, and
 * logs a link click. Both analytics calls send the same checkout and order labels and differ only
 * in using the expand or collapse label for the first and third arguments.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.R

class PickupDetailsObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // A null or non-Boolean value makes this cast throw, so the source must emit a non-null
        // Boolean.
        val isExpanded = data as Boolean

        binding.layoutPickupDetails.isVisible = isExpanded

        if (isExpanded) {
            binding.ivPickupDetailCaret.setImageResource(R.drawable.ic_disclosure_up)

            CheckoutAnalyticsHelper.trackLinkClick(
                "${fragment.getString(R.string.expand_order_details)}",
                "${fragment.getString(R.string.checkout)}",
                "${fragment.getString(R.string.expand_order_details)}",
                "${fragment.getString(R.string.order)}"
            )
        } else {
            binding.ivPickupDetailCaret.setImageResource(R.drawable.ic_disclosure_down)

            CheckoutAnalyticsHelper.trackLinkClick(
                "${fragment.getString(R.string.collapse_order_details)}",
                "${fragment.getString(R.string.checkout)}",
                "${fragment.getString(R.string.collapse_order_details)}",
                "${fragment.getString(R.string.order)}"
            )
        }
    }
}
