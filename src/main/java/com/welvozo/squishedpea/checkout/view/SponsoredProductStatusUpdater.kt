/*
 * Refreshes sponsored product rows when shopping list info arrives. It copies the adapter's
 * current list, replaces each ProductSponsoredData whose product id the repository already holds
 * with a copy marked AddShoppingList, and publishes the result to deleteItemState.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.GetShoppingListInfoQuery
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.ShoppingListState

internal class SponsoredProductStatusUpdater(private val fragment: CheckoutConfirmationFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val shoppingListInfo = p1 as GetShoppingListInfoQuery.ShoppingListInfo?
        val checkoutViewModel = fragment.checkoutViewModel
        val currentList = fragment.sponsoredProductAdapter.currentList
        // Edits go to a copy, so the adapter's own list is not changed in place; index i matches
        // in both lists because the copy keeps the same order.
        val mutableList = currentList.toMutableList()
        // Marks sponsored products that are already in the shopping list as added.
        for ((i, data) in currentList.withIndex()) {
            // Rows of other types are kept unchanged.
            if (data is ProductSponsoredData) {
                if (checkoutViewModel.shoppingListRepository.shoppingListProductIds.contains(data.product.productId)) {
                    mutableList[i] =
                        data.copy(status = ShoppingListState.AddShoppingList)
                }
            }
            checkoutViewModel.deleteItemState.value = mutableList
        }
    }

}
