package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.viewmodel.ShoppingListViewModel

/**
 * A result left under IS_SHOPPING_LIST by a screen opened from the list: the list is loaded
 * again in the saved sort order.
 */
class ShoppingListResultHandler(
    private val viewModel: ShoppingListViewModel,
    private val fragment: ShoppingListFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.getShoppingListInfo(viewModel.getSavedSortOrder())
    }
}
