/*
 * Asks the cart view model to delete the clicked row's item by its itemId.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.view.adapter.CartItem

internal class RemoveItemClick(private var fragment: CartFragment) : (Any) -> Unit {

    override fun invoke(item: Any): Unit {
        fragment.cartViewModel.deleteCartItem((item as CartItem.Item).itemId)
        return
    }
}
