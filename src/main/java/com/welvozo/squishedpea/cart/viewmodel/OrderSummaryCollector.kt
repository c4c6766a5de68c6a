/*
 * Responds to each order summary emission by refreshing the cart summary and then publishing the
 * applied EBT amount.
 */
package com.welvozo.squishedpea.cart.viewmodel

import com.welvozo.squishedpea.GetOrderSummaryQuery
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [GetOrderSummaryQuery.OrderSummary] events and dispatches side effects to [CartViewModel].
 */
internal class OrderSummaryCollector(private val viewModel: CartViewModel) :
    FlowCollector<GetOrderSummaryQuery.OrderSummary?> {

    override suspend fun emit(value: GetOrderSummaryQuery.OrderSummary?) {
        viewModel.getCartSummary()

        // The amount comes from order.orderSummary rather than the emitted value. A missing
        // summary or amount publishes 0.0.
        viewModel.ebtAmountSource.value =
            viewModel.order.orderSummary?.ebtAmountApplied ?: 0.0
    }
}
