package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ShoppingListData
import com.welvozo.squishedpea.type.ShoppingListItemType

/**
 * A product row's check box: a checked product joins the items "remove selected" deletes and the
 * products "add selected to cart" adds; unchecking takes it out of both.
 */
class ProductCouponSelectionListener(private val fragment: ShoppingListFragment) : (ShoppingListData, Int, Boolean) -> Unit {
    override fun invoke(item: ShoppingListData, position: Int, isSelected: Boolean) {
        val viewModel = fragment.shoppingListViewModel
        val product = item.product ?: return
        if (isSelected) {
            viewModel.addItem(ShoppingListItemType.PRODUCT, product.prodId)
            viewModel.selectedCartItems.add(product)
        } else {
            viewModel.removeItem(ShoppingListItemType.PRODUCT, product.prodId)
            viewModel.selectedCartItems.remove(product)
        }
        viewModel.hasUnsavedChanges = viewModel.shoppingListItems.isNotEmpty()
    }
}
