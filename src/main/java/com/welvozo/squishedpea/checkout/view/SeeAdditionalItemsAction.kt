/*
 * Toggles the view model's cart preview, then logs a link click using the see additional items
 * label, the checkout label, the matching action label and the order label.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.R

class SeeAdditionalItemsAction(private val fragment: CheckoutSummaryFragment) : () -> Unit {

    override fun invoke() {
        fragment.checkoutViewModel.togglePreview()

        CheckoutAnalyticsHelper.trackLinkClick(
            "${fragment.getString(R.string.see_additional_items)}",
            "${fragment.getString(R.string.checkout)}",
            "${fragment.getString(R.string.action_see_additional_items_in_order)}",
            "${fragment.getString(R.string.order)}"
        )
    }
}
