/*
 * Removes a sponsored product from the shopping list by its prodId when tapped. It forwards the
 * row position and marks the source as sponsored suggestions to the view model.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState

class DeleteFromShoppingListHandler(private val fragment: PastPurchasesFragment) : Function2<ProductSponsoredData, Int, Unit?> {
    override fun invoke(productData: ProductSponsoredData, position: Int) {
        fragment.viewModel.deleteItemFromShoppingList(
            itemID = productData.product.prodId, defaultPos = position, AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS
        )
    }
}
