/*
 * Collects update signals as booleans and, on true, copies the user's registration flag, email and
 * loyalty id into the view model's state holders.
 */
package com.welvozo.squishedpea.listing.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class UserUpdateStatusCollector<T : Any?>(private val viewModel: ProductDetailViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            viewModel.run {
                userRegister.value = user.registered
                _user.value = user.email
                _loyaltyId.value = user.loyaltyId
            }
        }
    }
}
