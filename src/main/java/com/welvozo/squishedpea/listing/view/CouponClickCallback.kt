/*
 * Turns each coupon click action from the listing into either a view model call or a navigation,
 * chosen by the action's subtype. A coupon-state click clips an unclipped coupon through the view
 * model. Clipped coupons, coupon details, login and loyalty card creation each leave the screen by
 * a deep link or a generated navigation action.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.utils.CouponHelper.CouponClickHandler
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class CouponClickCallback(private val fragment: ProductOutOfStockFragment) :
    (CouponClickHandler) -> Unit {

    override fun invoke(clickAction: CouponClickHandler) {
        when (clickAction) {
            is CouponClickHandler.HandleCouponState -> {
                // Nothing happens when the action has no coupon or the coupon has no id, because
                // both the clip call and the deep link need the id.
                clickAction.coupon?.let { item ->
                    item.id?.let { couponId ->
                        when (item.state) {
                            // The tapped position is sent with the coupon id so the view model's
                            // clip call gets both.
                            CouponClipState.UnClipped -> {
                                fragment.productViewModel.clipCoupon(
                                    clickAction.position,
                                    couponId
                                )
                            }
                            // Either clipped state opens the coupon's deep link instead of
                            // clipping it again.
                            CouponClipState.ClippedWithoutProducts, CouponClipState.ClippedWithProducts -> {
                                fragment.navigateToDeepLink(
                                    DeeplinkConstant.couponDeeplink(couponId)
                                )
                            }
                        }
                    }
                }
            }
            is CouponClickHandler.NavigateToBsmmDetails -> {
                // The tiers object or its fields may be null, so description and units go through
                // nullSafeString before becoming navigation arguments.
                fragment.navigateIfCurrentDestination(
                    ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                        clickAction.bmsmPodGroupID,
                        (clickAction.bmsmTiers?.description).nullSafeString(),
                        (clickAction.bmsmTiers?.units).nullSafeString()
                    )
                )
            }
            is CouponClickHandler.NavigateToCouponDetails -> {
                // A null coupon id means the click does nothing.
                val couponId = clickAction.couponId
                couponId?.let {
                    fragment.navigateToDeepLink(
                        DeeplinkConstant.couponDeeplink(couponId)
                    )
                }
            }
            is CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(
                    DeeplinkConstant.loginDeeplink()
                )
            }
            is CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // The view model's current user address may not be set yet, so it goes through
                // nullSafeString before it is passed as the argument.
                fragment.navigateIfCurrentDestination(
                    CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(
                        (fragment.productViewModel.userAddressView.value).nullSafeString()
                    )
                )
            }
        }
    }
}
