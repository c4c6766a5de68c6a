/*
 * Reacts to the result of adding or removing a shopping list item from a home carousel by
 * rewriting that carousel's row and then announcing the outcome. On Success, the result's source
 * picks one of three adapters: past purchases, coupons, or, for any other source, sponsored
 * products. The row at the result's position is copied with an Add or Remove shopping list state
 * into a mutable copy of that adapter's current list. The edited list is written to the matching
 * home view model LiveData instead of being submitted to the adapter here. A snackbar then reports
 * the change, Failure shows its error, and InProgress does nothing.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

/**
 * Updates the home carousels and shows a message after an item was added to or removed from the shopping list.
 */

class AddShoppingListResultObserver(private val fragment: HomeFragment) : (AddShoppingListItemState) -> Unit {

    /**
     * The class is itself an (AddShoppingListItemState) -> Unit, so an instance can be passed
     * wherever such a function is expected.
     */
    override operator fun invoke(it: AddShoppingListItemState) {
        when (it) {
            is AddShoppingListItemState.Success -> {


                // Derived once from isAdded: true gives AddShoppingList and false gives
                // RemoveShoppingList; the past purchase and coupon branches both reuse it.
                val stateShoppingList =
                    if (it.isAdded) ShoppingListState.AddShoppingList else ShoppingListState.RemoveShoppingList

                // Any source other than past purchase or coupon falls through to the sponsored
                // products branch.
                when (it.shoppingListFrom) {
                    AddShoppingListItemState.ShoppingListFrom.LIST_TYPE_PAST_PURCHASE -> {

                        // Edits a copy so that the adapter's own list is untouched until the new
                        // list is published.
                        val pastPurchases =
                            fragment.pastPurchaseCarouselAdapter.currentList.toMutableList()

                        // Check if the index is valid to access the list
                        if (it.pos.isValidIndex(pastPurchases)) {
                            val dataItem = pastPurchases[it.pos]

                            // Make sure it is an instance of the data class
                            if (dataItem is PastPurchasesListViewModel.DataItem.ProductItem) {
                                // Both outcomes store the state derived above, so pos 2 with
                                // isAdded false leaves row 2 marked RemoveShoppingList.
                                if (it.isAdded) {

                                    pastPurchases[it.pos] = dataItem.copy(
                                        stateShoppingList = stateShoppingList
                                    )
                                } else {

                                    pastPurchases[it.pos] = dataItem.copy(
                                        stateShoppingList = stateShoppingList
                                    )
                                }
                            }


                            // Published whenever pos is in range, even when the row was not a
                            // ProductItem, in which case the list is an unchanged copy; an
                            // out-of-range pos publishes nothing.
                            fragment.homeViewModel.pastPurchasesLiveData.value = pastPurchases
                        }
                    }

                    AddShoppingListItemState.ShoppingListFrom.LIST_TYPE_COUPON -> {
                        val shoppingList = fragment.couponAdapter.currentList

                        // Check if the index is valid
                        if (it.pos.isValidIndex(shoppingList)) {
                            // The copy is taken after the first bounds check, and the check below
                            // reads currentList again just before the write.
                            val prodList =
                                fragment.couponAdapter
                                    .currentList.toMutableList()

                            // Check the index again against the current list
                            if (it.pos.isValidIndex(fragment.couponAdapter.currentList)) {

                                // Only CouponItem rows get the new state; other carousel item
                                // kinds are written back as they were.
                                prodList[it.pos] =
                                    when (val item = fragment.couponAdapter.currentList[it.pos]) {

                                        is CouponCarouselItem.CouponItem -> {
                                            if (it.isAdded) {
                                                item.copy(
                                                    stateShoppingList = stateShoppingList
                                                )
                                            } else {
                                                item.copy(
                                                    stateShoppingList = stateShoppingList
                                                )
                                            }
                                        }

                                        else -> {
                                            // Other items stay unchanged
                                            item
                                        }
                                    }

                                // setValue publishes synchronously, so, as LiveData requires, this
                                // has to run on the main thread.
                                fragment.homeViewModel.couponListLiveData.setValue(prodList)
                            }

                            // Track the result for analytics
                            fragment.couponListViewModel.trackCarouselCoupon(
                                dataItem = fragment.couponAdapter.currentList[it.pos] as CouponCarouselItem.CouponItem,
                                position = it.pos,
                                linkDestination = fragment.getString(R.string.home_tab),
                                title = fragment.getString(if (it.isAdded) R.string.success else R.string.fail)
                            )
                        }
                    }

                    else -> {

                        val sponsoredProducts =
                            fragment.sponsoredProductAdapter.currentList.toMutableList()

                        // pos is read directly here, so it must be a valid index into the
                        // sponsored product list.
                        val sponsoredProduct = sponsoredProducts[it.pos]

                        if (it.isAdded) {
                            // The inline isAdded test yields the same value as stateShoppingList
                            // above, in both branches.
                            sponsoredProducts[it.pos] = sponsoredProduct.copy(
                                stateShoppingList = if (it.isAdded) ShoppingListState.AddShoppingList else ShoppingListState.RemoveShoppingList
                            )
                        } else {

                            sponsoredProducts[it.pos] = sponsoredProduct.copy(
                                stateShoppingList = if (it.isAdded) ShoppingListState.AddShoppingList else ShoppingListState.RemoveShoppingList
                            )
                        }

                        fragment.homeViewModel.sponsoredProductsLiveData.setValue(
                            sponsoredProducts
                        )
                    }
                }

                // Runs after every Success, including a past purchase or coupon result whose
                // position was out of range and changed nothing.
                if (it.isAdded) {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_added_to_shopping_list))
                } else {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_removed_from_shopping_list))
                }
            }

            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(it.error)
            }

            is AddShoppingListItemState.InProgress -> {}

        }
    }
}
