/*
 * Refetches the shopping list on every cart update status. It does not check which status arrived,
 * and null also triggers the fetch.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

internal class UpdateCartObserver(
    private val fragment: ShoppingListFragment
) : (ShoppingListViewModel.KebabMenuOptionStatus?) -> Unit {

    override fun invoke(kebabMenuOptionStatus: ShoppingListViewModel.KebabMenuOptionStatus?) {
        fragment.shoppingListViewModel.getShoppingList()
    }
}
