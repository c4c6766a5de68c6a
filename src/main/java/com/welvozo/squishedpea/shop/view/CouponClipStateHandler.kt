package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.extension.isValidIndex
import timber.log.Timber

/**
 * Observes a Pair<Int, CouponClipState> emission and updates the corresponding coupon item
 * state inside the coupon adapter list. If the index is invalid, logs an exception to Timber.
 */
class CouponClipStateHandler(
    private val fragment: ShoppingListFragment,
) : ((Any?) -> Unit) {
    override fun invoke(p1: Any?) {
        val fragment = this@CouponClipStateHandler.fragment
        // This is an unchecked generic cast: only the Pair type is verified at runtime, not the
        // Int and CouponClipState elements.
        val it = p1 as Pair<Int, CouponClipState>
        with(fragment) {
            when (isValidIndex(it.first,
                              ( couponAdapter.value  ).differ.currentList)) {
                true -> {
                    val couponDisplayVM = getShoppingListViewModel()
                    val updatedList = ( couponAdapter.value 
                          ).differ.currentList.toMutableList()
                    // The state is changed on the item object that the copied list shares with the
                    // current list. It has no effect when couponDataItem is null.
                    updatedList[it.first].couponDataItem?.state = it.second
                    ( couponAdapter.value 
                      ).updateItems(it.first, updatedList)
                }
                // An invalid index is logged, not thrown, so the UI keeps its current state.
                false -> Timber.e(IndexOutOfBoundsException())
            }
        }
    }
}
