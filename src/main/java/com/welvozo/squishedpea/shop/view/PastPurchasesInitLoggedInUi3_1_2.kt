/*
 * Turns a coupon click handler into one action chosen by its subtype: clipping an unclipped
 * coupon, opening coupon details, opening the bmsm detail screen, following the login deep link,
 * or opening loyalty card creation. Every action goes through the fragment captured at
 * construction or its view models, and each branch returns right after its single call, so at most
 * one action runs per click.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import kotlin.jvm.functions.Function1

internal class PastPurchasesInitLoggedInUi3_1_2(private val fragment: PastPurchasesFragment) :
    Function1<CouponHelper.CouponClickHandler, Unit> {
    override fun invoke(handler: CouponHelper.CouponClickHandler) {
        when (handler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = handler.coupon
                // A coupon with no id can be neither clipped nor opened, so the click is dropped.
                val couponId = coupon.id ?: return
                val state = coupon.state
                if (state == CouponClipState.UnClipped) {
                    return fragment.pastPurchasesViewModel().clipCoupon(handler.position, couponId)
                }

                // Clipped coupons, with or without products, open their details instead; a coupon
                // in any other state falls through and nothing happens.
                if (state == CouponClipState.ClippedWithoutProducts || state == CouponClipState.ClippedWithProducts) {
                    return fragment.navigateToCouponDetails(couponId)
                }
            }
            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                val podGroup = handler.bmsmPodGroupID
                val bmsmTiers = handler.bmsmTiers
                // Missing tiers, or a null description or unit count, are run through
                // nullSafeString before they reach the detail screen's arguments.
                return navigateIfCurrentDestination(
                    fragment,
                    ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                        podGroup,
                        bmsmTiers?.description.nullSafeString(),
                        bmsmTiers?.units.nullSafeString()
                    )
                )
            }
            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                return fragment.navigateToCouponDetails(handler.couponId)
            }
            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                return navigateToDeepLink(
                    fragment,
                    DeeplinkConstant.loginDeeplink()
                )
            }
            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // The user subtitle currently held by the list view model, made non-null by
                // nullSafeString, is passed to the loyalty card screen.
                return navigateIfCurrentDestination(
                    fragment,
                    CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(
                        fragment.listViewModel().userSubtitleView.value.nullSafeString()
                    )
                )
            }
        }
    }
}
