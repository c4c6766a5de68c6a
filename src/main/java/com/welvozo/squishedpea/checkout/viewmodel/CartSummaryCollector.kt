/*
 * Handles each order summary the flow emits by copying fields from it and from the user profile
 * into the checkout view model, then posting the finance figures built from it.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.GetOrderSummaryQuery
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<GetOrderSummaryQuery.OrderSummary?> {
    override suspend fun emit(value: GetOrderSummaryQuery.OrderSummary?) {
        val cartSummary = value
        val userProfile = viewModel.user.userProfile

        // Written only when every link down to the store number is non-null; otherwise
        // promoCodeError keeps its old value.
        userProfile?.refData?.deliveryServiceLocation?.storeNumber?.let {
            viewModel.promoCodeError.value = it
        }

        // No profile counts as false.
        viewModel.giftCardBalance.value = userProfile?.hasEBT ?: false
        viewModel.promoCodeState.value = cartSummary?.ebtAmountApplied
        viewModel.placeOrderResult.value = cartSummary?.ebtSubtotalPrice

        val data = viewModel.cartDataHelper.buildFinances(cartSummary)
        viewModel.cartSummary.postValue(data.orderDetails)
        viewModel.appliedGiftCards.postValue(data.subtotal)
        viewModel.tipSelection.postValue(data.total)
        viewModel.paymentMethodList.postValue(data.totalSavings)
    }
}
