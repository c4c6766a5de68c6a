/*
 * Copies the cart's items into orderPlacementState when cart details exist; otherwise nothing
 * changes.
 */
package com.welvozo.squishedpea.checkout.viewmodel

class GetItems(private val viewModel: CheckoutViewModel) {
    fun run() {
        viewModel.cart.cartDetails?.let { cartResult ->
            viewModel.orderPlacementState.value = cartResult.cartItems
        }
    }
}
