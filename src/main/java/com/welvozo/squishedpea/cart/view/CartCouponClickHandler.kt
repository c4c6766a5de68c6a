/*
 * Turns a coupon click event into its effect on the cart screen: clipping a coupon through the
 * sponsored-product view model, handing over the clip state and opening the coupon's details, or
 * navigating to the BMSM detail, login or loyalty-card creation screens. Each CouponClickHandler
 * subtype maps to one branch of invoke. The work is done through the fragment the handler holds.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.save.viewmodel.CouponListViewModel
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Implements Function1 so an instance can be passed wherever a (CouponClickHandler) -> Unit
 * callback is expected.
 */
class CartCouponClickHandler(private val fragment: CartFragment) :
    Function1<CouponHelper.CouponClickHandler, Unit> {

    override fun invoke(handler: CouponHelper.CouponClickHandler) {
        when (handler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val couponItem = handler.item
                // A coupon without an id cannot be clipped or linked, so the whole click is
                // dropped.
                val couponId = couponItem.id ?: return

                // A click that arrives while the coupon is in the Loading state is ignored, so
                // repeated taps during a clip request do nothing.
                if (couponItem.state == CouponClipState.Loading) return

                // Only an UnClipped coupon is clipped. A clipped coupon, with or without products,
                // opens its details instead, and any other state does nothing.
                val isClipping = couponItem.state == CouponClipState.UnClipped
                val isBsmmCoupon = handler.isBsmmCoupon

                if (isClipping) {
                    fragment.productSponsoredViewModel.clipCoupon(isBsmmCoupon, couponId)
                } else if (couponItem.state == CouponClipState.ClippedWithoutProducts || couponItem.state == CouponClipState.ClippedWithProducts) {
                    // The current clipped state goes to couponListViewModel with isClipping =
                    // false before the screen moves to the coupon deeplink.
                    fragment.couponListViewModel.persistClipState(couponId, isBsmmCoupon, couponItem.state, isClipping = false)
                    fragment.navigateToDeepLink(DeeplinkConstant.couponDeeplink(couponId))
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // When bmsmTiers is null, title and price both come from nullSafeString() on null,
                // so the directions are still built.
                val directions = ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                    bmsmPodId = handler.bmsmPodGroupID,
                    title = handler.bmsmTiers?.description.nullSafeString(),
                    price = handler.bmsmTiers?.units.nullSafeString()
                )
                fragment.navigateIfCurrentDestination(directions)
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                // A null couponId makes this click do nothing.
                handler.couponId?.let { fragment.navigateToDeepLink(DeeplinkConstant.couponDeeplink(it)) }
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeeplink())
            }
            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // The loyalty-card screen gets the member id from cartViewModel's user info,
                // passed through nullSafeString().
                fragment.navigateIfCurrentDestination(
                    CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(fragment.cartViewModel.userInfo.memberId.nullSafeString())
                )
            }

            is CouponHelper.CouponClickHandler.DoNothing -> {
                //no-ops
            }
        }
    }
}
