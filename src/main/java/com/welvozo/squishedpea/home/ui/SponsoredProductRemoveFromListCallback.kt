/*
 * Removes a sponsored product from the shopping list by asking the home view model to delete it by
 * product id, tagged as coming from sponsored suggestions and as a product item.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.type.ShoppingListItemType
import kotlin.jvm.functions.Function2

class SponsoredProductRemoveFromListCallback(
    private val homeFragment: HomeFragment
) : Function2<ProductSponsoredData, Int, Unit> {

    override fun invoke(productItem: ProductSponsoredData, position: Int) {
        // Only the product's id and the row position are sent; the rest of productItem is not
        // used.
        homeFragment.homeViewModel.deleteItemFromShoppingList(
            productId = productItem.product.prodId,
            position = position,
            shoppingListFrom = AddShoppingListItemState.ShoppingListFrom.SPONSORED_SUGGESTIONS,
            shoppingListItemType = ShoppingListItemType.PRODUCT
        )
    }

}
