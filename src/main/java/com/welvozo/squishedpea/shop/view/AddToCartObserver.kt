package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer

/**
 * After items went to the cart the list is loaded again with their cart quantities.
 */
class AddToCartObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.shoppingListViewModel.getShoppingList()
    }
}
