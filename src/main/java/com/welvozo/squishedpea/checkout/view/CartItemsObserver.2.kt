/*
 * Casts the incoming value to a nullable list of cart items and passes a non-null list to the
 * checkout cart items view; a null value leaves the view unchanged.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding

class CartItemsObserver(
    private val binding: FragmentCheckoutSummaryBinding
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        (data as List<CartDataHelper.CartItems>?)?.let { cartItems ->
            binding.checkoutCartItemsView.setCartItems(cartItems)
        }
    }
}
