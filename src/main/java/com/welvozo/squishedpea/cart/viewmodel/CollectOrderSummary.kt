/*
 * Collects order summary updates, handing each to an OrderSummaryCollector bound to this view
 * model.
 */
package com.welvozo.squishedpea.cart.viewmodel

internal suspend fun CartViewModel.collectOrderSummary() {
    order.orderSummaryFlow.collect(OrderSummaryCollector(this))
}
