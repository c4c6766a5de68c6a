package com.welvozo.squishedpea.store.view

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel

/** Observer that reads the cart item count from a successful cart update */
internal class CartUpdateObserver(private val fragment: DeliveryStoreSearchFragment) :
    (CartViewModel.CartUpdateState?) -> Unit {
    /**
     * Any state other than a successful cart fetch, including null, yields a null count; the count
     * is only read here, not stored.
     */
    override fun invoke(state: CartViewModel.CartUpdateState?) {
        val cartItemCount = when (state) {
            is CartViewModel.CartUpdateState.GetCartItemSuccess -> {
                state.cartDetails?.cartItemCount
            }
            else -> null
        }
    }
}
