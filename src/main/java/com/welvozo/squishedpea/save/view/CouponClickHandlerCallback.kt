/*
 * Turns coupon click events into actions on the coupon details screen. An unclipped coupon is
 * clipped through the coupon view model. Other events navigate by deep link or by navigation
 * action to coupon details, the BMSM detail screen, login or loyalty card creation. Null or
 * unknown events fall to the else branch and are only logged.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString
import timber.log.Timber

/* ████████████████████████████████████████████████████████████████ Click Handler Callback ████████████████████████████████████████████████████████████████ */

/**
 * Handles `clickHandlerData` emissions from [CouponDetailsViewModel]:
 * - Clip coupon
 * - Navigate to coupon detail, BMSM detail
 * - Navigate to login
 * - Navigate to loyalty card creation
 */
internal class CouponClickHandlerCallback(
    private val fragment: CouponDetailsFragment
) : (CouponHelper.CouponClickHandler?) -> Unit {
    override fun invoke(event: CouponHelper.CouponClickHandler?) {
        when (event) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = event.coupon

                // Returning on a null coupon or a null id lets the code below use coupon.id as
                // non-null.
                if (coupon?.id == null) return

                // Each coupon state picks one action: an unclipped coupon is clipped at its list
                // position, and either clipped state opens that coupon's details.
                when (coupon.state) {
                    CouponClipState.UnClipped -> {
                        fragment.couponDetailsViewModel.clipCoupon(event.position, coupon.id)
                    }

                    CouponClipState.ClippedWithoutProducts,
                    CouponClipState.ClippedWithProducts -> {
                        fragment.navigateToDeepLink(DeeplinkConstant.couponDetailsUri(coupon.id))
                    }
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                val id = event.couponId
                // Without a coupon id there is no deep link to build, so the click is ignored.
                if (id == null) return

                fragment.navigateToDeepLink(DeeplinkConstant.couponDetailsUri(id))
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                val bmsm = event.bmsmTiers

                // The pod group id is passed as is, while the tier's description and units are
                // read through safe calls and passed through nullSafeString.
                fragment.navigateIfCurrentDestination(
                    ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                        event.bmsmPodGroupID,
                        bmsm?.description.nullSafeString(),
                        bmsm?.units.nullSafeString()
                    )
                )
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.loginUri())
            }

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // Launch loyalty card creation screen
                val email = fragment.couponDetailsViewModel.userEmail.value.nullSafeString()

                // The user email currently held by the coupon view model is handed to the loyalty
                // card creation screen.
                fragment.navigateIfCurrentDestination(
                    CouponDetailsFragmentDirections.actionCouponDetailsFragmentToCreateLoyaltyCardFragment(email)
                )
            }

            else -> Timber.e("UnHandled ClickEvent when setUpQualifyingProductList")
        }
    }
}
