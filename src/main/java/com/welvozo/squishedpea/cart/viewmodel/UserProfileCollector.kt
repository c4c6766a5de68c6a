/*
 * Copies fields from the view model's user into its sources each time the user update flow emits.
 * The emitted Boolean itself is never read.
 */
package com.welvozo.squishedpea.cart.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects User update events and dispatches side effects to [CartViewModel].
 */
internal class UserProfileCollector(private val viewModel: CartViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val user = viewModel.user

        viewModel.isMFCEligible = user.registered
        viewModel.shoppingListSource.value = user

        // storeNumberSource keeps its previous value when any link in the delivery location chain
        // is null.
        user.userProfile?.refData?.deliveryServiceLocation?.storeNumber?.let {
            viewModel.storeNumberSource.value = it
        }

        viewModel.loyaltyCardNumberSource.value = user.loyaltyId
    }
}
