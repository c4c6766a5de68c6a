/*
 * Applies an (index, clip state) pair to the coupon list: the item at that index gets the new
 * state in place, its row is redrawn, and a clipped state refreshes the count.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.extension.isValidIndex

class ClipStateUpdate(private val fragment: SaveFragment) :
    (Pair<Int, CouponClipState>) -> Unit {
    override fun invoke(it: Pair<Int, CouponClipState>) {
        val (index, clipState) = it
        if (isValidIndex(
                index,
                fragment.couponAdapter.currentList
            )
        ) {
            (fragment.couponAdapter.currentList[index] as? CouponCarouselItem.CouponItem)?.apply {
                state = clipState
            }

            fragment.couponAdapter.notifyItemChanged(index)

            if (clipState == CouponClipState.ClippedWithoutProducts || clipState == CouponClipState.ClippedWithProducts) {
                fragment.updateClippedCouponsCount()
            }
        }
    }
}
