/*
 * Collects order status updates, handing each to an OrderStatusCollector bound to this view model.
 */
package com.welvozo.squishedpea.cart.viewmodel

internal suspend fun CartViewModel.collectOrderStatus() {
    order.orderStatusFlow.collect(OrderStatusCollector(this))
}
