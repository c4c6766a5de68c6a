/*
 * Adds a tapped sponsored product to the shopping list through the fragment's view model, passing
 * the row position and tagging the source as sponsored suggestions.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState

class AddToShoppingListHandler(private val fragment: PastPurchasesFragment) : Function2<ProductSponsoredData, Int, Unit?> {
    override fun invoke(productData: ProductSponsoredData, position: Int) {
        fragment.viewModel.addItemToShoppingList(
            product = productData.product, defaultPos = position, AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS
        )
    }
}
