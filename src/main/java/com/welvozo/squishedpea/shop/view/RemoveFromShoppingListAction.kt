/*
 * Forwards a remove-from-shopping-list tap to the past purchases view model. The item is
 * identified by product id, and its list position and PAST_PURCHASE are passed as the source.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel

internal class RemoveFromShoppingListAction(private val fragment: PastPurchasesFragment) :
    Function2<PastPurchasesListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(productItem: PastPurchasesListViewModel.DataItem.ProductItem, position: Int) {
        fragment.pastPurchasesViewModel.deleteItemFromShoppingList(
            productItem.product.prodId, position,
            AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE
        )
    }

}
