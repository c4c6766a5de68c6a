/*
 * Turns each coupon click from the checkout confirmation screen into either a view model call or a
 * navigation. The listener is stored as a plain function and keeps no state of its own. Each call
 * reads the fragment's view models afresh. Deeplink targets are built by DeeplinkConstant, and
 * fragment moves use generated directions passed to navigateIfCurrentDestination.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.view.CouponDetailsFragmentDirections
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.listing.view.ProductResultsFragmentDirections
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.utils.nullSafeString

/**
 * Handles coupon click events for the checkout confirmation page.
 *
 * Handler branches:
 * - HandleCouponState: UnClipped → clip coupon; ClippedWithoutProducts / ClippedWithProducts →
 *   notify the coupon list view model and navigate to coupon details
 * - NavigateToBsmmDetails: navigate to BMSM detail fragment
 * - NavigateToCouponDetails: navigate to coupon deeplink
 * - NavigateToLogin: open login deeplink
 * - NavigateToLoyaltyCardCreate: navigate to create loyalty card
 *
 * @param fragment The CheckoutConfirmationFragment reference for navigation and ViewModel access.
 */
internal class CouponClickListener(
        private val fragment: CheckoutConfirmationFragment
) : (CouponHelper.CouponClickHandler) -> Unit {
    override fun invoke(handler: CouponHelper.CouponClickHandler) {
        when (handler) {
            is CouponHelper.CouponClickHandler.HandleCouponState -> {
                val coupon = handler.coupon
                // A coupon without an id is ignored entirely, whatever its clip state.
                val couponId = coupon.id ?: return
                // Any state other than the three listed falls into the else branch and does
                // nothing.
                when (coupon.state) {
                    CouponClipState.UnClipped -> {
                        // The adapter position is passed with the id so the view model can find
                        // the row to update.
                        fragment.productSponsoredViewModel.clipCoupon(
                                handler.position,
                                couponId
                        )
                    }
                    CouponClipState.ClippedWithoutProducts, CouponClipState.ClippedWithProducts -> {
                        // The lazy is read only on this clipped path, so the coupon list view
                        // model is resolved only once a clipped coupon is clicked.
                        val couponListViewModel =
                            fragment.couponListViewModelLazy.value
                        // The view model is notified before navigating; fromClipAll = false marks
                        // this as a single-coupon click.
                        couponListViewModel.onClippedCouponClick(
                                couponId,
                                handler.position,
                                coupon.state,
                                fromClipAll = false
                        )
                        fragment.navigateToDeepLink(DeeplinkConstant.couponDetails(couponId))
                    }
                    else -> Unit
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToBsmmDetails -> {
                val bmsmPodGroupID = handler.bmsmPodGroupID
                val bmsmTiers = handler.bmsmTiers
                // When bmsmTiers is null, both the description and the tier size use whatever
                // nullSafeString returns for null.
                val action =
                        ProductResultsFragmentDirections.actionToProductBmsmDetailFragment(
                                bmsmPodGroupID = bmsmPodGroupID,
                                bmsmDescription = bmsmTiers?.description.nullSafeString(),
                                tierSize = bmsmTiers?.units.nullSafeString()
                        )
                fragment.navigateIfCurrentDestination(action)
            }

            is CouponHelper.CouponClickHandler.NavigateToCouponDetails -> {
                // A null couponId makes this branch a no-op.
                handler.couponId?.let {
                    fragment.navigateToDeepLink(DeeplinkConstant.couponDetails(it))
                }
            }

            is CouponHelper.CouponClickHandler.NavigateToLogin -> {
                fragment.navigateToDeepLink(DeeplinkConstant.login())
            }

            is CouponHelper.CouponClickHandler.NavigateToLoyaltyCardCreate -> {
                // Only the LiveData's current value is read; if nothing has been emitted yet, the
                // null goes through nullSafeString.
                val wayfairCustomerId =
                        fragment.checkoutViewModel.sponsoredProductInfoLiveData.value.nullSafeString()
                val action =
                        CouponDetailsFragmentDirections.actionToCreateLoyaltyCardFragment(
                                wayfairCustomerId
                        )
                fragment.navigateIfCurrentDestination(action)
            }
        }
    }
}
