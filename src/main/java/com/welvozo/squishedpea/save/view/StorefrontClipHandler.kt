/*
 * Routes a storefront coupon click to a deep link, a clip, a tracked click callback or the login
 * screen. Choices are made from the click params first, then from the weekly ad detail view
 * model's user and date state, and a clipped coupon is written back to the storefront view model.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.StoreFrontAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class StorefrontClipHandler(
    private val fragment: StorefrontFragment
) : Function1<StorefrontViewModel.CouponClickParams, Unit> {

    override fun invoke(it: StorefrontViewModel.CouponClickParams) {
        // Clicks without a coupon are ignored.
        if (!it.hasCoupon)
            return
        val isRootClicked = it.isRootClicked
        val couponGenID = it.couponId
        val isValidCoupon = it.isCoupon
        // A root click only opens the coupon deep link and collapses the sheet; a non-coupon item
        // does nothing on either branch.
        if (isRootClicked) {
            if (isValidCoupon) {
                fragment.navigateToDeepLink(DeeplinkConstant.getCouponDeepLink(couponGenID))
                fragment.collapseBottomSheet()
            }
        } else {
            if (isValidCoupon) {
                if (fragment.weeklyAdDetailViewModel.user.registered) {
                    // With no date range value, opens the weekly ad deep link from start, end and
                    // type, each empty when null.
                    if (fragment.weeklyAdDetailViewModel.isDateRangeExists.value.isNullOrEmpty()) {
                        fragment.navigateToDeepLink(
                            DeeplinkConstant.getWeeklyAdDeepLink(
                                fragment.weeklyAdDetailViewModel.startDate.value.orEmpty(),
                                fragment.weeklyAdDetailViewModel.endDate.value.orEmpty(),
                                fragment.weeklyAdDetailViewModel.type.value.orEmpty()
                            )
                        )
                    } else {
                        val couponState = it.couponClipState
                        val couponInfo = it.couponInfoState
                        // An unclipped coupon is clipped through the top-coupon adapter at the
                        // clicked position, and its available coupon, if present, becomes the
                        // display coupon.
                        if (couponState == CouponClipState.UnClipped) {
                            fragment.weeklyAdDetailViewModel.clipCouponForWeeklyAd(
                                couponGenID,
                                it.position, WeeklyAdDetailViewModel.CouponClipAdapterType.TOP_COUPON_ADAPTER
                            )
                            couponInfo.availableCoupon?.let {
                                fragment.storefrontViewModel.availableDisplayCoupon = it
                            }
                        } else if (couponState == CouponClipState.ClippedWithoutProducts
                            || couponState == CouponClipState.ClippedWithProducts
                        ) {
                            // Clipped coupons, with or without products, log a click event and
                            // pass the id to the callback, only when an available coupon exists.
                            val couponClickCallback = CouponClickCallback(fragment)
                            couponInfo.availableCoupon?.let {
                                StoreFrontAnalyticsHelper
                                    .trackCouponEvent(it, "click", "")
                                couponClickCallback.onCouponClick(couponGenID)
                            }
                        }
                    }
                } else {
                    // Unregistered users go to login through navigateIfCurrentDestination, then
                    // the sheet collapses.
                    fragment.navigateIfCurrentDestination(SaveFragmentDirections.actionToLogin())
                    fragment.collapseBottomSheet()
                }
            }
        }
    }
}
