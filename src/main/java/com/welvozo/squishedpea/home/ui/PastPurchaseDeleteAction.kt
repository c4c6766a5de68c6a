/*
 * Removes a past-purchase product from the shopping list through the home view model. It uses the
 * product's prodId and the carousel position and tags the item as a past-purchase product.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.type.ShoppingListItemType

internal class PastPurchaseDeleteAction(private val fragment: HomeFragment) :
    Function2<PastPurchasesListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(productItem: PastPurchasesListViewModel.DataItem.ProductItem, position: Int) {
        // Unlike the add action, only the prodId string is sent here.
        fragment.homeViewModel.deleteItemFromShoppingList(
            productId = productItem.product.prodId,
            position = position,
            shoppingListFrom = AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE,
            shoppingListItemType = ShoppingListItemType.PRODUCT
        )

    }
}
