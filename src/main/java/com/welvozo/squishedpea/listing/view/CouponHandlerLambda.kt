/*
 * Turns a coupon-carousel tap into a click-handler decision through CouponHelper, combining the
 * tap details with the user's registration and loyalty state. The decision is then published
 * through the view model's facetsLiveData, which is where CouponClickLambda-style consumers pick
 * it up.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

class CouponHandlerLambda(
    private val fragment: ProductResultsFragment
) : Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {

    override fun invoke(
        coupon: CouponCarouselItem.CouponItem,
        position: Int,
        isScannerCoupon: Boolean,
        isClipped: Boolean,
        isStoreClosed: Boolean,
        storeName: String?,
        bmsmTier: Product.BmsmTier?
    ) {
        // A user counts as a guest when the loyalty status value is null or empty.
        val clickHandler = CouponHelper.createClickHandler(
            coupon = coupon,
            position = position,
            isScannerCoupon = isScannerCoupon,
            isClipped = isClipped,
            storeName = storeName,
            bmsmTiers = bmsmTier,
            isLoggedIn = fragment.productResultsViewModel.user.registered,
            isGuest = fragment.productResultsViewModel.userLoyaltyStatusView.value.isNullOrEmpty()
        )
        // The handler is set and then immediately reset to DoNothing. Observers active at the
        // first assignment receive the handler, while observers that attach later only see
        // DoNothing, so the action is not replayed.
        fragment.productResultsViewModel.facetsLiveData.value = clickHandler
        fragment.productResultsViewModel.facetsLiveData.value =
            CouponHelper.CouponClickHandler.DoNothing
    }
}
