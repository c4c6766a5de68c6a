package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.extension.isValidIndex
import timber.log.Timber

/**
 * Applies a changed clip state to the matching coupon in the home coupon carousel.
 */

class CouponClipStateObserver(private val fragment: HomeFragment) : (Pair<Int, CouponClipState>) -> Unit {

    /**
     * The pair holds the carousel position first and the new clip state second.
     */
    override operator fun invoke(it: Pair<Int, CouponClipState>) {
        val position = it.first
        val state = it.second

        // Check if the position index is valid to access the list

        if (position.isValidIndex(fragment.couponAdapter.currentList)) {
            // Update the clip state of the coupon at this position

            val dataItem: CouponCarouselItem = fragment.couponAdapter.currentList[position]
            if (dataItem is CouponCarouselItem.CouponItem) {
                // The item is changed in place rather than copied, so the adapter sees no new
                // list, and notifyItemChanged is what redraws it.
                dataItem.state = state
                fragment.couponAdapter.notifyItemChanged(position)
            }
        } else {
            // Handle cases where the index is out of bounds
            Timber.e(IndexOutOfBoundsException())
        }
    }
}
