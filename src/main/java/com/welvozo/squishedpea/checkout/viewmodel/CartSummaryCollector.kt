package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.GetOrderSummaryQuery
import kotlinx.coroutines.flow.FlowCollector

class CartSummaryCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<GetOrderSummaryQuery.OrderSummary?> {
    override suspend fun emit(value: GetOrderSummaryQuery.OrderSummary?) {
        val cartSummary = value
        val userProfile = viewModel.user.userProfile

        userProfile?.refData?.deliveryServiceLocation?.storeNumber?.let {
            viewModel._storeNumber.value = it
        }

        // A missing profile or hasEBT is treated as false.
        viewModel._hasEbt.value = userProfile?.hasEBT ?: false
        // These use setValue, so emit must run on the main thread, unlike the postValue calls
        // below.
        viewModel._ebtAmountApplied.value = cartSummary?.ebtAmountApplied
        viewModel._ebtSubtotalPrice.value = cartSummary?.ebtSubtotalPrice

        // A null summary is passed through; calculateFinances decides what an absent cart means.
        val data = viewModel.cartDataHelper.buildFinances(cartSummary)
        viewModel._cartSummary.postValue(data)
    }
}
