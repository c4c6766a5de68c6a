/*
 * Click action that first dismisses the confirmation fragment and then records the tap as a link
 * click for analytics.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.R

internal class ContinueShoppingClick(private val fragment: CheckoutConfirmationFragment) : Function0<Unit> {
    override fun invoke() {

        // Go to Home tab
        fragment.dismiss()

        // The continue-shopping label, the confirmation location, the order type and the home tab
        // string as link URL are sent together.
        CheckoutAnalyticsHelper.trackLinkClick(
            fragment.getString(R.string.checkout_continue_shopping),
            fragment.getString(R.string.site_location_checkout_confirmation),
            type = fragment.getOrderTypeLabel(),
            linkUrl = fragment.getString(R.string.home_tab)
        )
    }
}
