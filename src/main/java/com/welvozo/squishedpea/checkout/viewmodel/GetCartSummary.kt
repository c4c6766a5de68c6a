/*
 * Requests order details, then feeds every summary the order flow emits to CartSummaryCollector.
 */
package com.welvozo.squishedpea.checkout.viewmodel

class GetCartSummary(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        viewModel.order.fetchOrderDetails()

        viewModel.order.orderSummaryFlow.collect(
            CartSummaryCollector(viewModel)
        )
    }
}
