package com.welvozo.squishedpea.customviews

import com.welvozo.squishedpea.home.utils.OrderStatusModulesAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.getStringFor
import com.welvozo.squishedpea.R

/**
 * Tracks the order details click of the waiting for customer pickup module, then opens the order status.
 */
internal class PickupWaitingForCustomerAction(
    private val widget: ContextualModuleWidget,
) : () -> Unit {
    /**
     * Analytics are sent before navigating; lob and pmet both use the order details string.
     */
    override fun invoke() {
        OrderStatusModulesAnalyticsHelper.trackClick(
            lob = widget.getStringFor(R.string.order_details),
            pmet = widget.getStringFor(R.string.order_details),
            pla = widget.getStringFor(R.string.order_details_flybuy_pikcup_site_location),
            ctaLocation = widget.getStringFor(R.string.order_details_flybuy_pikcup_action),
        )
        widget.openOrderStatus()
    }
}
