package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer

/**
 * A sign-in (true) loads the signed-in user's list.
 */
class LoginStatusObserver(private val fragment: ShoppingListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.shoppingListViewModel.getShoppingList()
    }
}
