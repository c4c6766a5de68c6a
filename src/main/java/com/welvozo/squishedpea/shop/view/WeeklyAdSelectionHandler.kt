package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * A weekly-ad row's check box: a checked deal joins the items "remove selected" deletes.
 */
class WeeklyAdSelectionHandler(private val fragment: ShoppingListFragment) : (ShoppingListData, Int, Boolean) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int, isSelected: Boolean) {
        val viewModel = fragment.shoppingListViewModel
        val weeklyAdId = item.weeklyAd?.id ?: return
        if (isSelected) viewModel.addItem(ShoppingListItemType.WEEKLY_AD, weeklyAdId)
        else viewModel.removeItem(ShoppingListItemType.WEEKLY_AD, weeklyAdId)
        viewModel.hasUnsavedChanges = viewModel.shoppingListItems.isNotEmpty()
    }
}
