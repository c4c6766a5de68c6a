/*
 * Handles a (position, clip state) pair for one coupon in the all-coupons list. When the position
 * passes the check against the adapter's current list, the handler passes the position, the state,
 * a snapshot copy of that list and the adapter to the fragment's view model, and then refreshes
 * the clipped count for either clipped state.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.ParentCouponViewModel
import com.welvozo.squishedpea.utils.extension.isValidIndex
import timber.log.Timber

internal class ClipStateHandler(private val fragment: AllCouponsFragment) :
    (Pair<Int, CouponClipState>) -> Unit
{
    override fun invoke(pair: Pair<Int, CouponClipState>) {
        val (index, clipState) = pair

        // If the check rejects the index, the handler does not call the view model or update the
        // count, and only logs an error.
        if (index.isValidIndex(fragment.couponAdapter.currentList)) {
            fragment.allCouponsViewModel.updateClipState(
                index,
                clipState,
                fragment.couponAdapter.currentList.toList(),
                fragment.couponAdapter
            )

            // Any other clip state still goes to the view model, but the clipped count is left as
            // it is.
            if (clipState == CouponClipState.ClippedWithoutProducts ||
                clipState == CouponClipState.ClippedWithProducts
            ) {
                fragment.updateClippedCount()
            }
        } else {
            Timber.e(IndexOutOfBoundsException())
        }
    }
}
