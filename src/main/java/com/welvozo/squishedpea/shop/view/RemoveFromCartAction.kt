/*
 * Forwards a remove-from-cart request to the fragment's shopping list view model, passing all six
 * arguments unchanged and in the same order, with no checks of its own.
 */
package com.welvozo.squishedpea.shop.view

internal class RemoveFromCartAction(
    private val fragment: ShoppingListFragment
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        mode: Int,
        position: Int,
        type: Int
    ) {
        fragment.shoppingListViewModel.removeFromCart(
            prodId,
            couponId,
            bmsmId,
            mode,
            position,
            type
        )
    }

}
