/*
 * Handles a shopping-list removal for a product row by asking the view model to remove it, passing
 * the row's position along with the product's prodId.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel

internal class ShoppingListItemRemover(private val model: WeeklyAdDetailViewModel) :
    (ProductListViewModel.DataItem.ProductItem, Int) -> Unit {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, position: Int) {
        val prodId = couponItem.product.prodId
        model.removeItemFromShoppingList(position, prodId)
    }
}
