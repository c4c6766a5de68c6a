/*
 * Reacts to the outcome of adding or removing a coupon from the shopping list on the all-coupons
 * screen. On success it updates the adapter's list through ParentCouponViewModel, reads the coupon
 * back at the reported position for tracking, shows a snackbar that matches whether the item was
 * added or removed, and sets the fragment's searchResetPending flag. On failure it shows the error
 * text in a plain snackbar, and the in-progress state does nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.AddShoppingListItemState
import com.welvozo.squishedpea.save.data.model.CouponDataItem
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.R

class AddShoppingListObserver(private val fragment: AllCouponsFragment) : (AddShoppingListItemState) -> Unit {

    override fun invoke(couponShoppingListState: AddShoppingListItemState) {
        val binding = fragment.binding
        when (couponShoppingListState) {
            is AddShoppingListItemState.InProgress -> {}
            is AddShoppingListItemState.Success -> {

                // Copies the adapter's current list so that updateShoppingListState gets a mutable
                // list, and pos must be a valid index into it.
                val coupons = fragment.couponAdapter.currentList.toMutableList()
                ParentCouponViewModel.updateShoppingListState(
                    coupons, pos = couponShoppingListState.pos, isAdded = couponShoppingListState.isAdded, couponsListVerticalAdapter = fragment.couponAdapter
                )

                // Reads the coupon from the adapter again after the update, and the cast throws if
                // the item at pos is not a CouponItem.
                val coupon = fragment.couponAdapter.currentList[couponShoppingListState.pos] as CouponDataItem.CouponItem
                // The tracking source name is the success string when the item was added and the
                // fail string when it was removed.
                fragment.allCouponsViewModel.trackCoupon(
                    coupon = coupon,
                    position = couponShoppingListState.pos,
                    source = fragment.getString(R.string.all_coupon),
                    sourceName = if (couponShoppingListState.isAdded) fragment.getString(R.string.success) else fragment.getString(
                        R.string.fail
                    )
                )

                if (couponShoppingListState.isAdded) {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        fragment.getString(R.string.item_added_to_shopping_list)
                    )
                } else {
                    (fragment.activity as MainActivity).showSnackbarWithViewList(
                        fragment.getString(R.string.item_removed_from_shopping_list)
                    )
                }

                fragment.searchResetPending = true
            }
            is AddShoppingListItemState.Failure -> {
                (fragment.activity as MainActivity).showSnackbar(couponShoppingListState.error);
            }
        }
    }
}
