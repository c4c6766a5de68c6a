/*
 * Click handler that moves an order status progress bar to a fixed state, chosen by the index it
 * was built with.
 */
package com.welvozo.squishedpea.orderstatus.view

import android.view.View

class OrderStateClickListener(private val progressBar: OrderStatusProgressBar, private val stateIndex: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // Indexes 0 to 2 pick the first three states; any other value, negative ones included,
        // falls to DELIVERED.
        when (stateIndex) {
            0 -> progressBar.update(OrderStatusProgressBar.OrderState.DELIVERY_SCHEDULED)
            1 -> progressBar.update(OrderStatusProgressBar.OrderState.DELIVERY_PACKED_AND_READY)
            2 -> progressBar.update(OrderStatusProgressBar.OrderState.DELIVERY_ON_THE_WAY)
            else -> progressBar.update(OrderStatusProgressBar.OrderState.DELIVERED)
        }
    }
}
