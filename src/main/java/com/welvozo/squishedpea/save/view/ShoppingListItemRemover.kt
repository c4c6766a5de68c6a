package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel

/**
 * Forwards a remove request to the view model with the row position.
 */
internal class ShoppingListItemRemover(private val model: WeeklyAdDetailViewModel) :
    (ProductListViewModel.DataItem.ProductItem, Int) -> Unit {
    override fun invoke(couponItem: ProductListViewModel.DataItem.ProductItem, position: Int) {
        // The product's typename is what is passed as the id here.
        val prodId = couponItem.product.typename
        model.removeItemFromShoppingList(position, prodId)
    }
}
