/*
 * Click action that asks the checkout view model to show the order's items, then logs the tap as a
 * link click.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function0

internal class SeeItemsClick(
    private val fragment: CheckoutConfirmationFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.checkoutViewModel.showOrderItems()
        // analytics
        CheckoutAnalyticsHelper.trackLinkClick(
            fragment.binding.cartItemsView.tvMoreItemsText,
            fragment.getString(R.string.site_location_checkout_confirmation),
            fragment.getString(R.string.action_see_items_in_order),
            fragment.orderTypeLabel
        )
    }
}
