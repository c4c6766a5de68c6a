package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * A write-in row's check box: a checked write-in joins the items "remove selected" deletes.
 */
class WriteInHandler(private val fragment: ShoppingListFragment) : (GetShoppingListQuery.Text, Int, Boolean) -> Unit {
    override fun invoke(item: GetShoppingListQuery.Text, position: Int, isSelected: Boolean) {
        val viewModel = fragment.shoppingListViewModel
        val text = item.text ?: return
        if (isSelected) viewModel.addItem(ShoppingListItemType.TEXT, text)
        else viewModel.removeItem(ShoppingListItemType.TEXT, text)
        viewModel.hasUnsavedChanges = viewModel.shoppingListItems.isNotEmpty()
    }
}
