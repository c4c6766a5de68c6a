/*
 * Reacts to add-or-remove shopping list results on the product results screen. On success it
 * writes a copy of the adapter's current list into the view model's productItems, with the item at
 * state.pos marked added or removed. It then logs an analytics event and shows a snackbar for that
 * item, and finally sets the fragment's analyticsSent flag. A failure shows its error text in a
 * snackbar, and InProgress does nothing.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class AddShoppingListObserver(private val fragment: ProductResultsFragment) :
    (AddShoppingListItemState) -> Unit {
    override fun invoke(state: AddShoppingListItemState) {
        val binding = fragment.binding
        when (state) {
            is AddShoppingListItemState.Success -> {
                // If isIndexInRange rejects state.pos, the whole success branch is skipped, and
                // the analytics flag is left untouched.
                if (isIndexInRange(state.pos, fragment.searchResultsAdapter.currentList)) {
                    val differ = fragment.searchResultsAdapter
                    // Mark the item's shopping list state in a copy of the current list
                    val updatedList = differ.currentList.toMutableList()
                    if (isIndexInRange(state.pos, differ.currentList)) {
                        val currentItem = differ.currentList[state.pos]
                        // Only a ProductItem is replaced; any other DataItem kind keeps its place
                        // unchanged in the copy, and that copy is still published below.
                        if (currentItem is ProductListViewModel.DataItem.ProductItem) {
                            if (state.isAdded) {
                                updatedList[state.pos] =
                                    currentItem.copy(stateShoppingList = ShoppingListState.AddShoppingList)
                            } else {
                                updatedList[state.pos] =
                                    currentItem.copy(stateShoppingList = ShoppingListState.RemoveShoppingList)
                            }
                        }
                    }
                    // The copy goes through the view model's productItems, so the adapter sees the
                    // change only once that collector submits it.
                    fragment.productResultsViewModel.productItems.value = updatedList

                    // This still reads the adapter's list rather than updatedList, so item is the
                    // entry as it was before the change; only its product feeds the analytics
                    // call.
                    val item = fragment.searchResultsAdapter.currentList[state.pos]
                    if (item is ProductListViewModel.DataItem.ProductItem) {
                        // The added case logs the success string as the event's status and the
                        // removed case logs the fail string, each with an empty trailing argument.
                        if (state.isAdded) {
                            ShopAnalyticsHelper.trackAddToWishListEvents(
                                item.product,
                                state.pos,
                                binding.root.context.getString(R.string.search_results),
                                binding.root.context.getString(R.string.success), "")

                            (fragment.activity as MainActivity).showSnackbarWithViewList(
                                fragment.getString(R.string.item_added_to_shopping_list))

                        } else {
                            ShopAnalyticsHelper.trackAddToWishListEvents(
                                item.product,
                                state.pos,
                                binding.root.context.getString(R.string.search_results),
                                binding.root.context.getString(R.string.fail), "")

                            (fragment.activity as MainActivity).showSnackbarWithViewList(
                                fragment.getString(R.string.item_removed_from_shopping_list))
                        }
                    }

                    // Set for any in-range success, even when the item was not a ProductItem and
                    // no event was logged.
                    fragment.analyticsSent = true
                }
            }

            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(state.error)
            }

            is AddShoppingListItemState.InProgress -> {
            }
        }
    }
}
