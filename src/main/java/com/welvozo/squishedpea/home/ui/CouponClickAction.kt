/*
 * Turns a coupon tap in a home carousel into a click-handler decision and publishes it through the
 * home view model's loadingLiveData, then clears it again.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.utils.CouponHelper.CouponClickHandler

internal class CouponClickAction(private val fragment: HomeFragment) : Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {
    override fun invoke(coupon: CouponCarouselItem.CouponItem, position: Int, clippedReachedLimit: Boolean, clipped: Boolean, bmsm: Boolean, pricingInfo: String?, bmsmTiers: Product.BmsmTier?) {
        val isUserRegistered = fragment.homeViewModel.user.registered
        val loyaltyId = fragment.homeViewModel.userData.value?.loyaltyId

        // Full registration comes from the loyalty id alone. Null or an empty string gives false,
        // so a registered user without a loyalty id counts as not fully registered.
        val couponClickHandler = CouponHelper.createClickHandler(
            couponItem = coupon,
            position = position,
            clippedReachedLimit = clippedReachedLimit,
            clipped = clipped,
            pricingInfo = pricingInfo,
            bmsmTiers = bmsmTiers,
            isUserRegistered = isUserRegistered,
            isUserFullyRegistered = !loyaltyId.isNullOrEmpty()
        )

        // CouponHelper picks the handler, and this class only publishes it; the clipping or
        // navigation is left to whatever consumes the value.
        fragment.homeViewModel.loadingLiveData.value = couponClickHandler
        // Reset right away so the click is handled only once
        fragment.homeViewModel.loadingLiveData.value = CouponClickHandler.DoNothing

    }

}
