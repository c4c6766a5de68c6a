/*
 * Refreshes the cart summary whenever the order status flow emits. The emitted status is never
 * read, so a null value triggers the same refresh.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.GetOrderStatusV2Query
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [GetOrderStatusV2Query.OrderStatusV2] events and dispatches side effects to [CartViewModel].
 */
internal class OrderStatusCollector(private val viewModel: CartViewModel) :
    FlowCollector<GetOrderStatusV2Query.OrderStatusV2?> {

    override suspend fun emit(value: GetOrderStatusV2Query.OrderStatusV2?) {
        viewModel.getCartSummary()
    }
}
