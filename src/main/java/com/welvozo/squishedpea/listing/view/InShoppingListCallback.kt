/*
 * Checks whether the held product's id is in the given shopping-list info, stores that flag on the
 * fragment, then updates its icon.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.listing.data.model.ProductData

internal class InShoppingListCallback(
    val fragment: ProductOutOfStockFragment,
    val product: ProductData
) : (GetShoppingListInfoQuery.ShoppingListInfo) -> Unit {

    override fun invoke(shoppingListInfo: GetShoppingListInfoQuery.ShoppingListInfo) {
        // A null id list counts as empty, giving false.
        val isAdded = (shoppingListInfo.productIds ?: emptyList()).contains(product.prodId)
        fragment.inShoppingList = isAdded

        fragment.updateAddToListIcon(isAdded)
    }

}
