/*
 * Listens for CartUpdateState values; only GetCartItemSuccess reaches a branch with code, and
 * every other state falls into the empty else.
 */
package com.welvozo.squishedpea.methodselector.view

import com.welvozo.squishedpea.cart.viewmodel.CartViewModel

internal class CartUpdateObserver(private val fragment: MethodSelectorFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The cast throws ClassCastException for any value that is not a CartUpdateState.
        it as CartViewModel.CartUpdateState
        when (it) {
            is CartViewModel.CartUpdateState.GetCartItemSuccess -> {
                // The cart item count is read but not acted on.
                it.cartDetails?.cartItemCount?.toInt()
            }
            else -> {
            }
        }
    }

}
