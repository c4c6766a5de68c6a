/*
 * Forwards a quantity change on a cart row to the view model's debouncer, packing the item's id,
 * the event string and the item's current quantity.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel

internal class QuantityChangeListener(private var fragment: CartFragment) : (Any, Any) -> Unit {

    override fun invoke(item: Any, event: Any): Unit {
        fragment.cartViewModel.debouncer(
            CartViewModel.CartItemDebounceData(
                itemId = (item as CartItem.Item).itemId,
                event = event as String,
                quantity = item.quantity
            )
        )
        return
    }
}
