/*
 * Decides what the update-order button does. It collects the active orders whose status is
 * SUBMITTED. When there is exactly one, it is explicitly non-primary, and the showMultipleOrder
 * remote config flag is on, it sets the primary basket id in the view model. Otherwise it
 * navigates to the cart.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.extension.navigateSafely
import com.welvozo.squishedpea.R

internal class UpdateOrderButtonClickListener(
    private val homeFragment: HomeFragment
) : Function1<String, Unit> {
    override fun invoke(orderId: String) {
        val hasOnlySubmittedOrders: Boolean
        val activeOrders =
            homeFragment.homeViewModel.order.statusNotes
        val submittedOrders: MutableList<GetOrderStatusV2Query.CurrentOrder?> =
            ArrayList()
        if (activeOrders != null) {
            for (order in activeOrders) {
                val orderStatus = order?.status
                if (orderStatus === TemporaryOrderStatus.SUBMITTED) {
                    submittedOrders.add(order)
                }
            }
        }
        // Zero submitted orders, or two or more, always lead to the cart.
        hasOnlySubmittedOrders = if (submittedOrders.size == 1) {
            val submittedOrder = submittedOrders[0]
            // Only an explicit primary == false counts as non-primary; true or null both give
            // false.
            val isNotPrimary = !(submittedOrder?.primary != false)
            isNotPrimary && homeFragment.homeViewModel.remoteConfig.showMultipleOrder
        } else {
            false
        }

        if (hasOnlySubmittedOrders) {
            homeFragment.homeViewModel.setPrimaryBasketId()
        } else {
            homeFragment.navigateSafely(
                R.id.action_home_to_cart,
                null
            )
        }
    }
}
