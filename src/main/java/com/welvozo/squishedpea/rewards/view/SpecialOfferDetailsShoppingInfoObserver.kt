/*
 * Refreshes every product row's shopping-list status when new shopping list info arrives: it
 * copies the adapter's current list, marks each ProductItem AddShoppingList if its prodId is in
 * the view model's shoppingList.productIds, otherwise RemoveShoppingList, and publishes the copy
 * via couponState.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingListInfo
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel.DataItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import kotlin.jvm.internal.Lambda

internal class SpecialOfferDetailsShoppingInfoObserver(
    private val fragment: SpecialOfferDetailsFragment,
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(info: Any?) {

        // A value that is not a ShoppingListInfo throws ClassCastException.
        val shoppingItemInfo = info as ShoppingListInfo
        val productItems =
            fragment.specialOfferProductAdapter.differ.currentList.toMutableList()

        fragment.specialOfferProductAdapter.differ.currentList.forEachIndexed { index, dataItem ->

            if (dataItem is DataItem.ProductItem) {

                if (fragment.specialOfferDetailsViewModel.shoppingList.productIds.contains(dataItem.product.prodId)) {

                    productItems[index] =
                        dataItem.copy(status = ShoppingListState.AddShoppingList)
                } else {
                    productItems[index] =
                        dataItem.copy(status = ShoppingListState.RemoveShoppingList)
                }
            }
            // Set inside the loop, once per row, always with the same shared copy; an empty
            // current list leaves couponState untouched.
            fragment.specialOfferDetailsViewModel.couponState.value = productItems
        }
    }
}
