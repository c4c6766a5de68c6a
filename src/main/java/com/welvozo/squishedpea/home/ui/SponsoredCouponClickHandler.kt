/*
 * Routes each coupon action from the sponsored products list to the home fragment's view models or
 * navigation. The state branch either clips an unclipped coupon through the sponsored view model,
 * or, for an already clipped coupon, records its clipped position on the coupon view model and
 * then opens its deep link. Other branches navigate to the bmsm detail screen, to coupon details
 * or to login.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Handles click events for coupon items in the sponsored products.
 */
internal class SponsoredCouponClickHandler(
    private val fragment: HomeFragment
) : (CouponHelper.CouponClickHandler) -> Unit {
    override fun invoke(couponAction: CouponHelper.CouponClickHandler) {
        when (couponAction) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = couponAction.coupon
                // A coupon with a null id is ignored entirely: no clip, no tracking and no
                // navigation happen.
                val couponId = coupon.id ?: return
                // Only UnClipped and the two clipped states act. Any other state falls to the
                // empty else branch, so the click does nothing.
                when (coupon.state) {
                    CouponClipState.UnClipped ->
                        fragment.productSponsoredViewModel.clipCoupon(couponAction.position, couponId)
                    CouponClipState.ClippedWithoutProducts,
                    CouponClipState.ClippedWithProducts -> {
                        // The position is recorded before navigating, with shouldAdvanceTracking
                        // set to false. The coupon's current state is passed through, so both
                        // clipped variants share this one path.
                        fragment.couponViewModel.clippedPosition(
                            couponId,
                            couponAction.position,
                            coupon.state,
                            shouldAdvanceTracking = false
                        )
                        fragment.navigateToDeeplink(couponId)
                    }
                    else -> {}
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // bmsmTiers may be null. Its description and units each go through nullSafeString
                // before the action is built.
                val action = ProductResultsFragmentDirections
                    .actionToProductBmsmDetailFragment(
                        couponAction.bmsmPodGroupID,
                        couponAction.bmsmTiers?.description.nullSafeString,
                        couponAction.bmsmTiers?.units.nullSafeString
                    )
                fragment.navigateIfCurrentDestination(action)
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                // Uses the same fragment deep-link helper as the clipped branch and is keyed only
                // by the coupon id. No clip state is checked or recorded.
                fragment.navigateToDeeplink(couponAction.couponId)
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin ->
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeepLink())

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate ->
                fragment.navigateToCouponDetails()
        }
    }
}
