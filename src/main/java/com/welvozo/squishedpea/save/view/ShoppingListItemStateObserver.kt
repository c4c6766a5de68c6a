/*
 * Handles the result of adding or removing a coupon's item on the shopping list. On success, and
 * only when the position falls inside the adapter's current list, it puts a copy of that list into
 * the view model's coupon item state. In the copy, the coupon at that position is marked added or
 * removed. It then tracks the coupon and shows a confirmation snackbar through MainActivity.
 * Failure shows the error in a plain snackbar. In-progress, null and out-of-range results change
 * nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.ShoppingListState
import com.welvozo.squishedpea.utils.extension.isPositionInList
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class ShoppingListItemStateObserver(val fragment: SaveFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val state = p1 as AddShoppingListItemState?
        when (state) {
            is AddShoppingListItemState.InProgress -> {
            }

            is AddShoppingListItemState.Success -> {
                // The position is checked against the adapter's current list before it is used as
                // an index in that list.
                if (state.pos.isPositionInList(fragment.couponAdapter.currentList)) {
                    fragment.viewModel.couponItemsState.value =
                        fragment.couponAdapter.currentList.toMutableList().apply {
                            val index = state.pos
                            val couponItem =
                                fragment.couponAdapter.currentList[index] as CouponCarouselItem
                            // Items at the position that are not CouponItem entries stay as they
                            // are in the copy.
                            if (couponItem is CouponCarouselItem.CouponItem) {
                                if (state.isAdded) {
                                    this[index] = couponItem.copy(
                                        stateShoppingList = ShoppingListState.AddShoppingList
                                    )
                                } else {
                                    this[index] = couponItem.copy(
                                        stateShoppingList = ShoppingListState.RemoveShoppingList
                                    )
                                }
                            }
                        }

                    // The tracked coupon is read from the adapter's current list at the same
                    // position.
                    val couponCarouselItem =
                        fragment.couponAdapter.currentList[state.pos] as CouponCarouselItem.CouponItem
                    fragment.viewModel.trackCoupon(
                        coupon = couponCarouselItem,
                        position = state.pos,
                        source = fragment.getString(R.string.save_tab),
                        sourceName = if (state.isAdded) {
                            fragment.getString(R.string.success)
                        } else {
                            fragment.getString(R.string.fail)
                        }
                    )

                    // The snackbar message follows isAdded: item added for true, item removed for
                    // false.
                    if (state.isAdded) {
                        (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_added_to_shopping_list))
                    } else {
                        (fragment.activity as MainActivity).showSnackbarWithViewList(fragment.getString(R.string.item_removed_from_shopping_list))
                    }
                }
            }

            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(state.error)
            }

            else -> {}
        }
    }
}
