/*
 * Routes a tap on a weekly-ad card to one action. Coupon cards may open a deep link, send the user
 * to login or loyalty-card setup, or clip the coupon. Non-coupon cards open the Bmsm detail screen
 * with arguments built from the pod group and tier. All navigation goes through the fragment, and
 * clipping goes through its view models.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink

internal class CouponsByCircularIdClickHandler(private val fragment: WeeklyAdDetailFragment) :
    (CouponClipState, String, Int, Boolean, Boolean, String?, Product.BmsmTier?, Boolean, Boolean) -> Unit {

    override fun invoke(
        state: CouponClipState,
        couponId: String,
        index: Int,
        isCoupon: Boolean,
        isCouponEligible: Boolean,
        podGroupId: String?,
        bmsmTier: Product.BmsmTier?,
        isDeepLink: Boolean,
        isBmsm: Boolean,
    ) {
        if (isCoupon) {
            when {
                // Deep-link cards win over eligibility. The clip state is updated with false
                // first, then the coupon's deep link is opened.
                isDeepLink -> {
                    fragment.clippedCouponsViewModel.updateCouponClipState(
                        couponId,
                        index,
                        state,
                        false,
                    )
                    fragment.navigateToDeepLink(DeeplinkConstant.getCouponDeepLink(couponId))
                }

                // A coupon card that is neither a deep link nor eligible matches no branch, and
                // the tap does nothing.
                isCouponEligible -> {
                    // The checks run in order. An unregistered user goes to login, then a null or
                    // empty zip code leads to loyalty-card creation, and only after both pass is
                    // the clip state looked at.
                    if (!fragment.weeklyAdDetailViewModel.user.registered) {
                        fragment.navigateIfCurrentDestination(
                            SaveFragmentDirections.actionToLogin(),
                        )
                    } else if (fragment.weeklyAdDetailViewModel.zipCodeState.value.isNullOrEmpty()) {
                        // The address held by the view model is passed as the only argument to the
                        // loyalty-card screen.
                        val address =
                            nullSafeString(fragment.weeklyAdDetailViewModel.userAddressState.value)

                        fragment.navigateIfCurrentDestination(
                            WeeklyAdDetailFragmentDirections.actionWeeklyAdsDetailFragmentToCreateLoyaltyCardFragment(
                                address,
                            ),
                        )
                    } else {
                        // An unclipped coupon is clipped and tagged as coming from the top coupon
                        // adapter. Either clipped state opens the coupon's deep link, and any
                        // other state is ignored.
                        when (state) {
                            CouponClipState.UnClipped -> {
                                fragment.weeklyAdDetailViewModel.clipCouponForWeeklyAd(
                                    couponId,
                                    index,
                                    WeeklyAdDetailViewModel.CouponClipAdapterType.TOP_COUPON_ADAPTER,
                                )
                            }

                            CouponClipState.ClippedWithoutProducts,
                            CouponClipState.ClippedWithProducts,
                                -> {
                                fragment.navigateToDeepLink(DeeplinkConstant.getCouponDeepLink(couponId))
                            }

                            else -> {
                            }
                        }
                    }
                }
            }
        } else {
            // podGroupId and both tier fields can be null, so each goes through nullSafeString
            // before becoming one of the three navigation arguments.
            val circularSavingType = nullSafeString(podGroupId)
            val circularSavingDescription = nullSafeString(bmsmTier?.description)
            val circularSavingMaxQuantity = nullSafeString(bmsmTier?.units)

            fragment.navigateIfCurrentDestination(
                WeeklyAdDetailFragmentDirections.actionWeeklyAdDetailFragmentToProductBmsmDetailFragment(
                    circularSavingType,
                    circularSavingDescription,
                    circularSavingMaxQuantity,
                ),
            )
        }
    }
}
