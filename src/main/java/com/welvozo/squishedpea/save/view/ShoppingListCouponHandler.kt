/*
 * Adds a coupon row to the shopping list by passing the callback's integer argument first and the
 * row's product id second to the view model.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem.ProductItem
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel

internal class ShoppingListCouponHandler(
    private val viewModel: WeeklyAdDetailViewModel
) : (ProductItem, Int) -> Unit {
    override fun invoke(couponItem: ProductItem, prodId: Int) {
        viewModel.addItemToShoppingList(prodId, couponItem.product.prodId)
    }
}
