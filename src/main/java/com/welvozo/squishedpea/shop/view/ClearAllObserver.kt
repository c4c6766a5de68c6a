package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer

/**
 * After the list is cleared it is loaded again, empty.
 */
class ClearAllObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.shoppingListViewModel.getShoppingList()
    }
}
