/*
 * Suspends on saveRepository.clipCoupon, then writes one (position, state) pair to clipCouponState
 * so the view can update that row.
 */
package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.save.data.model.CouponClipState

// clip coupon, publishes the clip state for the position
internal suspend fun ProductDetailViewModel.clipCouponSuspend(
    couponId: String,
    position: Int,
) {
    val result = saveRepository.clipCoupon(couponId)
    // Any result other than Success maps to UnClipped.
    clipCouponState.value =
        if (result is PeapodResult.Success) Pair(position, CouponClipState.ClippedWithoutProducts) else Pair(
            position,
            CouponClipState.UnClipped
        )
}
