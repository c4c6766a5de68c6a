package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * A coupon row's check box: a checked coupon joins the items "remove selected" deletes.
 */
class CouponSelectionHandler(private val fragment: ShoppingListFragment) : (ShoppingListData, Int, Boolean) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int, isSelected: Boolean) {
        val viewModel = fragment.shoppingListViewModel
        val couponId = item.couponDataItem?.couponId ?: return
        if (isSelected) viewModel.addItem(ShoppingListItemType.COUPON, couponId)
        else viewModel.removeItem(ShoppingListItemType.COUPON, couponId)
        viewModel.hasUnsavedChanges = viewModel.shoppingListItems.isNotEmpty()
    }
}
