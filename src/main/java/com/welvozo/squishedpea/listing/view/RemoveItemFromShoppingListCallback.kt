/*
 * Passes a row's remove-from-shopping-list action to the view model with the adapter position
 * first and the product's id second.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem.ProductItem

internal class RemoveItemFromShoppingListCallback(private val fragment: ProductOutOfStockFragment) :
    (ProductItem, Int) -> Unit {
    override fun invoke(item: ProductItem, position: Int) {
        fragment.productViewModel.removeItemFromShoppingList(
            position,
            item.product.prodId
        )
    }
}
