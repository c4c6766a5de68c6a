/*
 * Reacts to coupon clip results by refreshing the storefront's coupon display and sending a
 * promotion analytics event. A ClippedWithoutProducts result looks up the clipped coupon in
 * pendingItems by position, resolves its fulfillment against the current coupon list, rebuilds the
 * items with CouponHelper and rebinds them, then reports success. An UnClipped result only reports
 * a failure event, and any other status does nothing.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.StoreFrontAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.CouponHelper

/**
 * Handles coupon clip status updates from ViewModel
 */
class CouponClipStatusHandler(
    private val fragment: StorefrontFragment
) : (WeeklyAdDetailViewModel.CouponClipResult) -> Unit {

    override fun invoke(result: WeeklyAdDetailViewModel.CouponClipResult) {
        if (result.clipCouponStatus is CouponClipState.ClippedWithoutProducts) {
            // The position comes from the result and is bounds-checked against pendingItems, so -1
            // or an index past the end skips the refresh.
            if (result.couponPosition >= 0 && result.couponPosition < fragment.storefrontViewModel.pendingItems.size) {
                val couponItem = fragment.storefrontViewModel.pendingItems[result.couponPosition]
                val coupons = fragment.weeklyAdDetailViewModel.couponList.value ?: listOf()

                val isError = setOf(
                    CouponClipState.ClippedWithProducts,
                    CouponClipState.ClippedWithoutProducts
                ).contains(result.clipCouponStatus)

                // Resolution works on a copy of the coupon list, and an item with no available
                // coupon passes an empty id.
                val fulfillmentStatus = CouponHelper.resolveCouponFulfillment(
                    ArrayList(coupons),
                    couponItem.availableCoupon?.id ?: "",
                    result.clipCouponStatus
                )

                val updatedItems = CouponHelper.updateDetailCouponState(
                    fragment.storefrontViewModel.pendingItems,
                    couponItem.availableCoupon?.id,
                    isError,
                    result.clipCouponStatus,
                    fulfillmentStatus
                )

                // An empty rebuild leaves the current binding in place.
                if (updatedItems.isNotEmpty()) {
                    fragment.bindCouponInfo(updatedItems)
                }
            }

            // The success event is sent whenever a display coupon is set, even when the position
            // check above failed.
            fragment.storefrontViewModel.availableDisplayCoupon?.let { coupon ->
                StoreFrontAnalyticsHelper.sendWeeklyAdSelectPromotionEvents(
                    coupon,
                    "clip",
                    "success"
                )
            }
        } else if (result.clipCouponStatus is CouponClipState.UnClipped) {
            fragment.storefrontViewModel.availableDisplayCoupon?.let { coupon ->
                StoreFrontAnalyticsHelper.sendWeeklyAdSelectPromotionEvents(
                    coupon,
                    "clip",
                    "fail"
                )
            }
        }
    }
}
