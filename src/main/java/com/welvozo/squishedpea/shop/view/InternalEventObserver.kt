package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer

/**
 * A list change made elsewhere loads the list again.
 */
class InternalEventObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.shoppingListViewModel.getShoppingList()
    }
}
