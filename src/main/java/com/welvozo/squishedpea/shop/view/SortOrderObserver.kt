/*
 * Refetches the shopping list from the view model whenever a non-null sort order is observed. Null
 * is ignored.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.type.SortShoppingList

internal class SortOrderObserver(
    private val fragment: ShoppingListFragment
) : (SortShoppingList?) -> Unit {

    override fun invoke(sortShoppingList: SortShoppingList?) {
        if (sortShoppingList != null) {
            fragment.shoppingListViewModel.getShoppingList()
        }
    }
}
