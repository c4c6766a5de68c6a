/*
 * Turns a tap on a home coupon card into an outcome chosen by login state, loyalty id and the
 * coupon's clip state. The work goes to the home view model, the coupon list view model or the
 * navigation helpers. After whichever branch runs, one coupon analytics event is sent. So every
 * tap is tracked, including guest taps and coupons with no id.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.NavGraphDirections
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.save.data.model.CouponClipState
import com.welvozo.squishedpea.save.data.model.CouponType
import com.welvozo.squishedpea.utils.DeeplinkConstant
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.extension.navigateToDeepLink
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

/**
 * Primary coupon click handler: sends guests to login, registered users without a loyalty
 * card to card creation, and otherwise clips an unclipped coupon or opens a clipped one.
 */
internal class CmsCouponClickHandler(private val fragment: HomeFragment) : Lambda(2),
    Function2<CouponCarouselItem.CouponItem, Int, Unit> {
    override fun invoke(couponItem: CouponCarouselItem.CouponItem, position: Int) {
        if (fragment.homeViewModel.user.isRegistered) {
            // When userData has no value yet, loyaltyId reads as null, so the user is also sent to
            // card creation.
            if(fragment.homeViewModel.userData.value?.loyaltyId.isNullOrEmpty())
            {
                // Missing names or email become empty strings. With userData null, the card form
                // opens with firstName, lastName and email all empty.
                fragment.homeViewModel.userData.value?.firstName.orEmpty().let { firstName ->
                    fragment.homeViewModel.userData.value?.lastName .orEmpty().let { lastName ->

                        fragment.homeViewModel.userData.value?.email .orEmpty().let { email ->

                            navigateIfCurrentDestination(fragment,
                                HomeFragmentDirections.actionHomeFragmentToCreateLoyaltyCardFragment(
                                    firstName = firstName,
                                    lastName = lastName,
                                    email = email
                                )
                            )
                        }
                    }
                }
            }else {
                val clipState = couponItem.state

                // States other than UnClipped and the two clipped variants fall through with no
                // action, leaving only the analytics call.
                if (clipState is CouponClipState.UnClipped) {
                    couponItem.id?.let {
                        fragment.couponListViewModel.clipCoupon(
                            couponType = CouponType.HOMECOUPON,
                            couponId = it,
                            position = position,
                            imagePath = null,
                            selectedItem = couponItem,
                        )
                    }
                    // Reported even when the id is null and no clip request was made.
                    fragment.reportHomeSource("couponclip")
                } else if (clipState is CouponClipState.ClippedWithoutProducts || clipState is CouponClipState.ClippedWithProducts){
                    couponItem.id?.let {
                        // The view model is told about the click before the coupon's deep link is
                        // opened.
                        fragment.couponListViewModel.handleCouponClick(
                            couponId = it,
                            couponPosition = position,
                            couponState = couponItem.state,
                            showLatestCoupon = false
                        )
                        navigateToDeepLink(fragment, DeeplinkConstant.buildUri(couponId = it))
                    }
                }
            }
        } else {
            navigateIfCurrentDestination(
                fragment,
                NavGraphDirections.actionToLogin(false, "none")
            )
        }

        // The page labels are always the save and clip strings, whichever branch ran above.
        val previousPage = fragment.getString(R.string.save)
        val currentPage = fragment.getString(R.string.clip)
        CouponAnalyticsHelper.trackCouponEvent(
            selectedItem = couponItem,
            couponPosition = position,
            previousPage = previousPage,
            currentPage = currentPage
        )
    }
}
