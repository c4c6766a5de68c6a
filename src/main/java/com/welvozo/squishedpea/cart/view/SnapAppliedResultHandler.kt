/*
 * Decides the next SNAP step once a positive SNAP total has been applied. The branches are checked
 * in order. With no selected time slot it opens the time slot selector. With nothing left due, or
 * with an EBT amount already applied in the order summary, it asks the view model for the payment
 * status. Otherwise it opens the SNAP payment deep link for the food subtotal.
 */
package com.welvozo.squishedpea.cart.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.formatToTwoDecimals
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Observer for the SNAP applied amount: picks a time slot, refreshes the payment status
 * or opens the SNAP payment deep link.
 */
internal class SnapAppliedResultHandler(
    private val fragment: CartFragment
) : Observer<Double?> {
    override fun onChanged(total: Double?) {
        // A null, zero or negative total does nothing.
        if (total != null && total > 0.0) {
            val cartVM = fragment.cartViewModel
            when {
                cartVM.selectedSlot == null ->
                    fragment.navigateIfCurrentDestination(CartFragmentDirections.defaultTimeSlotSelector())
                fragment.amountDue <= 0.0 ->
                    cartVM.paymentStatus()
                // Elvis binds tighter than the comparison, so a missing EBT amount reads as 0.0
                // and falls through to the deep link.
                cartVM.order.orderSummary?.ebtAmountApplied ?: 0.0 > 0.0 ->
                    cartVM.paymentStatus()
                else -> {
                    val totalFoodFormatted = cartVM.order.orderSummary?.ebtSubtotalPrice?.formatToTwoDecimals()
                    val split = false
                    val amountOwed = true
                    fragment.navigateToDeepLink(
                        DeeplinkConstant.snapPaymentDeeplink(
                            split,
                            amountOwed,
                            fromCart = false,
                            totalFood = totalFoodFormatted.nullSafeString()
                        )
                    )
                }
            }
        }
    }
}
