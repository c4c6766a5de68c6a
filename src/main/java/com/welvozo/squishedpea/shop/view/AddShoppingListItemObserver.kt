/*
 * Applies the result of adding or removing an item from the shopping list on the past-purchases
 * screen. On success, shoppingListFrom picks which adapter's current list pos indexes into: the
 * past-purchases list or the sponsored list. The row there is copied with its new shopping-list
 * status, and the edited list is handed to the view model rather than straight to the adapter.
 * Then the change is tracked and confirmed in a snackbar. A failure only shows its error in a
 * snackbar, and InProgress does nothing.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.extension.isIndexInBounds
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

internal class AddShoppingListItemObserver(private val mFragment: PastPurchasesFragment) :
    Function1<AddShoppingListItemState, Unit> {
    override fun invoke(it: AddShoppingListItemState) {
        mFragment.binding.apply {
            when (it) {
                is AddShoppingListItemState.InProgress -> {}
                is AddShoppingListItemState.Success -> {
                    // Stays null unless an in-bounds row is found, and analytics and the snackbar
                    // run only when it is set.
                    var product: ProductData? = null
                    if (it.shoppingListFrom == AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE) {
                        // A null pos makes the safe call yield null, which is not true, so a
                        // missing or out-of-range position skips the whole update.
                        if (it.pos?.isIndexInBounds(mFragment.pastPurchasesAdapter.currentList) == true) {
                            // Edits a mutable copy so the adapter's current list is left as is
                            // until the view model publishes the change.
                            val oldList = mFragment.pastPurchasesAdapter.currentList.toMutableList()
                            val item =
                                mFragment.pastPurchasesAdapter.currentList[it.pos] as PastPurchasesListViewModel.DataItem
                            if (item is PastPurchasesListViewModel.DataItem.ProductItem) {
                                // isAdded true gives AddShoppingList, false gives
                                // RemoveShoppingList; rows that are not ProductItem keep their old
                                // value.
                                val updated = if (it.isAdded) item.copy(
                                    status = ShoppingListState.AddShoppingList
                                ) else item.copy(status = ShoppingListState.RemoveShoppingList)
                                oldList[it.pos] = updated
                            }
                            // The list is published through shoppingItems even when the row was
                            // not a ProductItem and nothing changed.
                            mFragment.viewModel.shoppingItems.value = oldList

                            // Reads the product from the adapter's unedited row; copy changed only
                            // status, so it is the same product as in the updated row.
                            product = (mFragment.pastPurchasesAdapter.currentList[it.pos] as PastPurchasesListViewModel.DataItem.ProductItem).product
                        }
                    } else {
                        if (it.pos?.isIndexInBounds(mFragment.sponsoredProductAdapter.currentList) == true) {
                            val oldList = mFragment.sponsoredProductAdapter.currentList.toMutableList()
                            val item = mFragment.sponsoredProductAdapter.currentList[it.pos]
                            // Only ProductSponsoredData rows are restyled; any other entry is left
                            // unchanged in the copy.
                            if (item is ProductSponsoredData) {
                                val updated = if (it.isAdded) item.copy(
                                    status = ShoppingListState.AddShoppingList
                                ) else item.copy(status = ShoppingListState.RemoveShoppingList)
                                oldList[it.pos] =
                                    updated as ProductSponsoredData
                            }
                            // Sponsored edits go to pendingUpdates, not shoppingItems.
                            mFragment.viewModel.pendingUpdates.value = oldList

                            product = mFragment.sponsoredProductAdapter.currentList[it.pos].product
                        }
                    }

                    product?.let { item ->
                        val type =
                            mFragment.getString(if (it.shoppingListFrom == AddShoppingListItemState.ShoppingListFrom.PAST_PURCHASE) R.string.past_purchases_label else R.string.sponsored_suggestions)
                        // Passes the product, its position, the source label, an outcome label
                        // (success when isAdded, otherwise fail) and the user's delivery store
                        // number.
                        ShopAnalyticsHelper.trackShoppingListItemUpdate(
                            item,
                            it.pos,
                            type,
                            mFragment.getString(if (it.isAdded) R.string.success else R.string.fail),
                            nullSafeString(mFragment.viewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber)
                        )

                        (mFragment.activity as MainActivity).showSnackbarWithViewList(
                            mFragment.getString(
                                if (it.isAdded) R.string.item_added_to_shopping_list else R.string.item_removed_from_shopping_list
                            )
                        )
                    }
                }
                is AddShoppingListItemState.Failure -> (mFragment.activity as MainActivity).showSnackbar(
                    it.error
                )
            }
        }
    }
}
