/*
 * Carries out the action CouponHelper chose for a coupon tap on the product results screen. The
 * action may be clipping the coupon, opening coupon details by deep link, opening the bmsm detail
 * screen, sending the user to login, or starting loyalty card creation. Any handler variant not
 * matched here, such as DoNothing, falls to the final else branch and does nothing.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

class CouponClickLambda(
    private val fragment: ProductResultsFragment
) : (CouponHelper.CouponClickHandler) -> Unit {

    override fun invoke(handler: CouponHelper.CouponClickHandler) {
        when (handler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                // A missing coupon or coupon id makes the tap a no-op.
                handler.coupon?.let { coupon ->
                    coupon.id?.let { couponId ->
                        when (coupon.state) {
                            // Unclipped coupons are clipped in place, and the tapped position goes
                            // to the view model along with the id.
                            CouponClipState.UnClipped -> {
                                fragment.productResultsViewModel.clipCoupon(
                                    handler.position,
                                    couponId
                                )
                            }

                            // Coupons that are already clipped, with or without products, open the
                            // coupon details deep link instead. Any other state is ignored.
                            CouponClipState.ClippedWithoutProducts,
                            CouponClipState.ClippedWithProducts -> {
                                fragment.navigateToDeepLink(DeeplinkConstant.couponDetailsDeeplink(couponId))
                            }

                            else -> {}
                        }
                    }
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                // Missing tier description or units go through nullSafeString before they become
                // navigation arguments.
                val directions = ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                    bmsmPodGroupID = handler.bmsmPodGroupID,
                    bmsmTitle = nullSafeString(handler.bmsmTiers?.description),
                    bmsmMinPurchase = nullSafeString(handler.bmsmTiers?.units)
                )
                fragment.navigateIfCurrentDestination(directions)
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                // A null coupon id skips navigation.
                handler.couponId?.let { couponId ->
                    val deeplink = DeeplinkConstant.couponDetailsDeeplink(couponId)
                    fragment.navigateToDeepLink(deeplink)
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.loginDeeplink())
            }

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // The user's address view value is passed through nullSafeString as the single
                // navigation argument.
                val directions =
                    CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(
                        nullSafeString(fragment.productResultsViewModel.userAddressView.value)
                    )
                fragment.navigateIfCurrentDestination(directions)
            }

            else -> {}
        }
    }
}
