package com.welvozo.squishedpea.customviews

import com.welvozo.squishedpea.home.utils.OrderStatusModulesAnalyticsHelper
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel
import com.welvozo.squishedpea.utils.extension.getStringFor
import com.welvozo.squishedpea.R

/**
 * Tracks the "I am on my way" click of the packed and ready pickup module, then shows the fly buy dialog.
 */
internal class PickupPackedAndReadyAction(
    private val widget: ContextualModuleWidget,
    private val orderNumber: String,
    private val order: OrderStatusViewModel.Order,
    private val pickupNote: String,
) : () -> Unit {
    /**
     * Tracks first, then opens the dialog; the CTA location reads like "<order status> (<tell us
     * when you are on your way>)".
     */
    override fun invoke() {
        OrderStatusModulesAnalyticsHelper.trackClick(
            lob = widget.getStringFor(R.string.i_am_on_my_way),
            pmet = widget.getStringFor(R.string.fly_buy_bottom_sheet),
            pla = widget.getStringFor(R.string.home_tab),
            ctaLocation = widget.getStringFor(R.string.order_status) + " (" + widget.getStringFor(R.string.tell_us_when_you_are_on_your_way) + ")",
        )

        widget.showFlyBuyDialog(orderNumber, order, pickupNote)
    }
}
