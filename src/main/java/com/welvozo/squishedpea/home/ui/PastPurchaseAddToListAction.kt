/*
 * Adds a tapped past-purchase product to the shopping list through the home view model. The item
 * is tagged as coming from past purchases and as a product.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.type.ShoppingListItemType

internal class PastPurchaseAddToListAction(private val fragment: HomeFragment) :
    Function2<PastPurchasesListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(productItem: PastPurchasesListViewModel.DataItem.ProductItem, position: Int) {
        // The whole product object is passed as productId, not its prodId.
        fragment.homeViewModel.addItemToShoppingList(
            productId = productItem.product,
            position = position,
            shoppingListFrom = AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE,
            shoppingListItemType = ShoppingListItemType.PRODUCT
        )

    }
}
