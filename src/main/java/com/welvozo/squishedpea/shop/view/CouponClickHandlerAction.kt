/*
 * Carries out a coupon click decision made by CouponHelper, mapping each handler subtype to a view
 * model call or a navigation from the past purchases fragment. Subtypes not matched below, such as
 * DoNothing, are ignored.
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

internal class CouponClickHandlerAction(private val fragment: PastPurchasesFragment) :
    Function1<CouponHelper.CouponClickHandler, Unit> {
    override fun invoke(handler: CouponHelper.CouponClickHandler) {
        when (handler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = handler.coupon
                // A coupon without an id is ignored entirely. With an id, an unclipped coupon is
                // clipped at the row's position, a clipped coupon opens its details, and any other
                // state does nothing.
                coupon.id?.let { couponId ->
                    when (coupon.state) {
                        CouponClipState.UnClipped -> {
                            fragment.viewModel().clipCoupon(handler.position, couponId)
                        }
                        CouponClipState.ClippedWithoutProducts,
                        CouponClipState.ClippedWithProducts -> {
                            fragment.navigateToCouponDetails(couponId)
                        }
                        else -> { }
                    }
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // A handler without BMSM tiers still navigates, with its description and units
                // both taken from what nullSafeString gives for null.
                fragment.navigateIfCurrentDestination(
                    ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                        handler.bmsmPodGroupID,
                        handler.bmsmTiers?.description.nullSafeString(),
                        handler.bmsmTiers?.units.nullSafeString()
                    )
                )
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                fragment.navigateToCouponDetails(handler.couponId)
            }

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // The loyalty card screen receives the view model's current user subtitle, made
                // non-null with nullSafeString.
                fragment.navigateIfCurrentDestination(
                    CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(
                        fragment.viewModel().userSubtitleView.value.nullSafeString()
                    )
                )
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                // Login is reached by deep link rather than by a generated direction.
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeepLink())
            }

            else -> {}
        }
    }

}
