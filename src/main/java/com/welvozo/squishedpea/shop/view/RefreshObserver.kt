package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer

/**
 * A refresh request loads the list again.
 */
class RefreshObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        fragment.shoppingListViewModel.getShoppingList()
    }
}
