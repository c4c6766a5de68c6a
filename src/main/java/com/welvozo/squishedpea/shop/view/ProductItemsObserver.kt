/*
 * Applies a row update by passing its index and ProductItem to the fragment's
 * productAdapter.updateItem.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.shop.data.model.ProductItem

internal class ProductItemsObserver(
    private val fragment: ShoppingListFragment
): ((Pair<Int, ProductItem>) -> Unit) {
    override fun invoke(tuple: Pair<Int, ProductItem>) = with(fragment) {
        productAdapter.updateItem(tuple.first, tuple.second)
    }
}
