package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

/**
 * The outcome of "clear all": the emptied list is loaded, or the failure is reported.
 */
class NavigateObserver(private val fragment: ShoppingListFragment) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (value) {
            ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_SUCCESS -> fragment.shoppingListViewModel.getShoppingList()
            ShoppingListViewModel.KebabMenuOptionStatus.CLEAR_ALL_FAILED ->
                fragment.showMessage(fragment.getString(R.string.generic_error_message))
        }
    }
}
