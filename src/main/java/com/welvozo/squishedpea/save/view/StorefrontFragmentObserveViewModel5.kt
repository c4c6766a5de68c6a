/*
 * Reacts to each weekly ad add or remove outcome that the storefront view model emits. On a
 * success from the grid, it swaps the tapped adapter row for a copy in the new shopping list
 * state, republishes the whole list through weeklyAdItemsEvent and shows a snackbar. On a success
 * from the print view, it only updates the bottom sheet's add-to-list button instead. Both success
 * paths then look up the product at the tapped position, report the click to tracking and set
 * isReady. A Failed event shows its message in a snackbar, and GetAddedItemId stores the shopping
 * list it carries into couponList.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.listing.data.model.copyWeeklyAdProduct
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.save.utils.WeeklyAdNavigation
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.utils.extension.observeValue
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

private fun StorefrontFragment.observeViewModel5() {
    // Observe weekly ad add/remove item to shopping list tap status
    storefrontViewModel.weeklyAdNavigation.observeValue(viewLifecycleOwner) { navigation ->
        when (navigation) {
            is WeeklyAdNavigation.Success -> {
                if (navigation.isFromGridView) {
                    // The edit is made on a mutable copy of currentList, and that copy reaches the
                    // screen only through the view model event below, not by changing the
                    // adapter's list in place.
                    val updatedList =
                        weeklyAdAdapter.currentList.toMutableList()
                    // An out-of-range position leaves the copy unchanged, but the copy is still
                    // republished at 59.
                    if (navigation.itemPosition.isValidIndex(updatedList)) {
                        val currentItem = updatedList[navigation.itemPosition]
                        // Only WeeklyAdItems rows are replaced; a row of any other type at that
                        // position is left as it is.
                        if (currentItem is StorefrontViewModel.DataItem.WeeklyAdItems) {
                            if (navigation.isAdded) {
                                updatedList[navigation.itemPosition] =
                                    StorefrontViewModel.DataItem.WeeklyAdItems.withState(
                                        oldState = currentItem,
                                        newState = ShoppingListState.AddShoppingList
                                    )
                            } else {
                                updatedList[navigation.itemPosition] =
                                    StorefrontViewModel.DataItem.WeeklyAdItems.withState(
                                        oldState = currentItem,
                                        newState = ShoppingListState.RemoveShoppingList
                                    )
                            }
                        }
                    }
                    // This runs for every grid success, so observers get an UpdatedWeeklyAdList
                    // even when no row changed.
                    storefrontViewModel.weeklyAdItemsEvent.value =
                        StorefrontViewModel.WeeklyAdProductsLoadingState.UpdatedWeeklyAdList(
                            updatedList
                        )
                    // The host activity has to be MainActivity here, because the cast is unchecked
                    // and would throw for any other host.
                    if (navigation.isAdded) {
                        (this@observeViewModel5.activity as MainActivity).showViewListSnackbar(
                            root = binding.root,
                            message = getString(R.string.item_added_to_shopping_list)
                        )
                    } else {
                        (this@observeViewModel5.activity as MainActivity).showViewListSnackbar(
                            root = binding.root,
                            message = getString(R.string.item_removed_from_shopping_list)
                        )
                    }
                } else {
                    if (navigation.isAdded) {
                        binding.includeBottomsheet.addToList.text =
                            getString(R.string.txt_added_to_list)
                        // The tick is set as the start drawable only when the item was added;
                        // passing 0 in all four slots at 88 removes every compound drawable from
                        // the button.
                        binding.includeBottomsheet.addToList.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_tick_fulfilled,
                            0,
                            0,
                            0
                        )

                    } else if (!navigation.isAdded) {
                        binding.includeBottomsheet.addToList.text =
                            getString(R.string.txt_add_to_list)
                        binding.includeBottomsheet.addToList.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                    }
                }

                // Process add and remove shopping list tap
                val product =
                    if (navigation.itemPosition >= 0 && navigation.isFromGridView) {
                        // getOrNull yields null past the end, and null is not a WeeklyAdItems, so
                        // the let gives null and tracking is skipped.
                        weeklyAdAdapter.currentList.getOrNull(navigation.itemPosition)
                            .let { viewModelItem ->
                                if (viewModelItem is StorefrontViewModel.DataItem.WeeklyAdItems) {
                                    // Tracking gets the product after it is passed through
                                    // copyWeeklyAdProduct, not the adapter row itself.
                                    viewModelItem.product.copyWeeklyAdProduct()
                                } else {
                                    null
                                }
                            }
                    } else if (navigation.itemPosition >= 0) {
                        // This cast is nullable, so a missing list or index that resolves to
                        // null skips tracking rather than throwing here.
                        productList?.getOrNull(navigation.itemPosition) as? GetWeeklyAdItemsQuery.Product
                    } else {
                        // A negative position means no product is tracked, but isReady is still
                        // set below.
                        null
                    }
                product?.let {

                    // For example, a grid add reports weekly_ad_gridview, success and
                    // weekly_ad_grid, while a print-view removal reports weekly_ad_printview, fail
                    // and weekly_ad_print; a removal is always sent with the fail string.
                    storefrontViewModel.trackWeeklyAdClick(
                        product = it,
                        position = navigation.itemPosition,
                        interactionArea = getString(
                            if (navigation.isFromGridView) {
                                R.string.weekly_ad_gridview
                            } else {
                                R.string.weekly_ad_printview
                            }
                        ),
                        interactionStatus = if (navigation.isAdded) {
                            getString(R.string.success)
                        } else {
                            getString(R.string.fail)
                        },
                        actionText = getString(
                            if (navigation.isFromGridView) {
                                R.string.weekly_ad_grid
                            } else {
                                R.string.weekly_ad_print
                            }
                        )
                    )
                }

                // isReady is set on every Success, after the UI update and any tracking.
                isReady = true
            }
            is WeeklyAdNavigation.Failed -> {
                (activity as MainActivity).showSnackbar(navigation.message)
            }
            is WeeklyAdNavigation.GetAddedItemId -> {
                // Only the field is replaced; no UI is updated for this event.
                couponList = navigation.shoppingList
            }
        }
    }
}
