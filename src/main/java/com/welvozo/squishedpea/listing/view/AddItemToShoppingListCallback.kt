/*
 * Passes a product row's add action to the fragment's view model, with the row's product and its
 * adapter position.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem.ProductItem

internal class AddItemToShoppingListCallback(private val fragment: ProductOutOfStockFragment) :
    (ProductItem, Int) -> Unit {
    override fun invoke(item: ProductItem, position: Int) {
        fragment.productViewModel.addItemToShoppingList(item.product, position)
    }
}
