package com.welvozo.squishedpea.checkout.view

import kotlin.jvm.functions.Function1

internal class CartItemsObserver(private val fragment: CheckoutConfirmationFragment) : Function1<List<CartCheckoutItem>?, Unit> {
    override fun invoke(it: List<CartCheckoutItem>?) {
        // Null emissions are skipped so the items already shown stay in place.
        if (it != null) {
            fragment.binding.cartItemsView.setCartItems(it)
        }
    }
}
