/*
 * Forwards an add-to-shopping-list tap to the past purchases view model, passing the row's
 * product, its list position and PAST_PURCHASE as the source.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel

internal class AddToShoppingListAction(private val fragment: PastPurchasesFragment) :
    Function2<PastPurchasesListViewModel.DataItem.ProductItem, Int, Unit> {
    override fun invoke(productItem: PastPurchasesListViewModel.DataItem.ProductItem, position: Int) {
        fragment.pastPurchasesViewModel.addItemToShoppingList(productItem.product, position, AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE)
    }

}
