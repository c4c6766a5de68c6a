/*
 * Carries out a coupon click decision on the home fragment. Depending on the handler variant, it
 * clips an unclipped coupon, or it passes an already clipped coupon to the coupon list view model
 * and deep-links to it. Other variants open the bmsm detail screen, open coupon details, or go to
 * login. Variants that match no branch fall into the empty else branch and do nothing.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

internal class CouponClickHandlerAction(
    private val fragment: HomeFragment
) : Function1<CouponHelper.CouponClickHandler, Unit> {
    override fun invoke(couponClickHandler: CouponHelper.CouponClickHandler) {
        when (couponClickHandler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = couponClickHandler.coupon
                // A coupon without an id can be neither clipped nor linked to, so the whole click
                // is dropped here.
                val couponId: String = coupon.id ?: return
                val couponState = coupon.state
                val listPosition = couponClickHandler.position
                when (couponState) {
                    CouponClipState.UnClipped -> {
                        // The clip request is keyed by both the list position and the coupon id.
                        fragment.homeViewModel.clipCoupon(
                            listPosition,
                            couponId
                        )
                    }

                    // Both clipped states take the same path, and the order matters: the view
                    // model handles the coupon first, then the deep link opens with the same id.
                    // States other than these three do nothing.
                    CouponClipState.ClippedWithoutProducts, CouponClipState.ClippedWithProducts -> {
                        fragment.couponListViewModel.handleClippedCoupon(
                            couponId = couponId,
                            listPosition = listPosition,
                            couponState = coupon.state,
                            isFromDetails = false
                        )
                        fragment.navigateToDeeplink(couponId)
                    }

                    else -> {
                    }
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // The tier may be null, so its description and units each go through
                // nullSafeString before they become action arguments.
                fragment.navigateIfCurrentDestination(
                    ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                        couponClickHandler.bmsmPodGroupID,
                        nullSafeString(couponClickHandler.bmsmTiers?.description),
                        nullSafeString(couponClickHandler.bmsmTiers?.units)
                    )
                )
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                val couponId = couponClickHandler.couponId
                fragment.navigateToDeeplink(couponId)
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeeplink())
            }

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                fragment.navigateToCouponDetails()
            }

            else -> {
            }
        }
    }
}
