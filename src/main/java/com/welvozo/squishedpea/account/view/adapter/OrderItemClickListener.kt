/*
 * Handles a tap on an order row. At position 0 it passes the basket id to onOrderClick only while
 * the order is before its cutoff. At any other position it passes the order id to onFilterClick
 * only once the cutoff has passed. In every other case the tap does nothing.
 */
package com.welvozo.squishedpea.account.view.adapter

import android.view.View
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.utils.nullSafeString

class OrderItemClickListener(private val order: OrderHistoryData.CurrentOrders,
                             private val adapter: OrderHistoryListAdapter,
                             private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {

        when (position) {
            0 -> {
                if (order.isBeforeCutOff) {
                    adapter.onOrderClick?.invoke(order.basketId)
                }
            }
            else -> {
                if (order.isBeforeCutOff.not()) {
                    adapter.onFilterClick?.invoke(order.orderId.nullSafeString())
                }
            }
        }
    }
}
