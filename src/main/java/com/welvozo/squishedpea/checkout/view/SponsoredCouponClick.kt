/*
 * Handles a clip tap on a sponsored coupon. It builds a coupon event from the tap details and the
 * current checkout state, publishes it through the checkout view model, and then records the clip
 * for analytics.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.CouponAnalyticsHelper
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function7

internal class SponsoredCouponClick(private val fragment: CheckoutConfirmationFragment) : Function7<CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?, Unit> {

    override fun invoke(
        coupon: CouponCarouselItem.CouponItem,
        position: Int,
        couponReflectForAll: Boolean,
        isLogin: Boolean,
        isCheckLogin: Boolean,
        placement: String?,
        bmsmTier: Product.BmsmTier?
    ) {
        // Click
        val couponEventData = CouponHelper.createClickHandler(
            couponData = coupon,
            position = position,
            couponReflectForAll = couponReflectForAll,
            isLogin = isLogin,
            placement = placement,
            bmsmTier = bmsmTier,
            mNoMatchingItemEnabled = fragment.checkoutViewModel.cart.isEnabled,
            isFindCouponStoreEmpty = fragment.checkoutViewModel.searchText.value.isNullOrEmpty(),
        )
        // Assigning the value hands the event to couponClickHandler's observers; this class makes
        // no clip request itself.
        fragment.checkoutViewModel.couponClickHandler.value = couponEventData

        // Analytics
        CouponAnalyticsHelper.trackCouponClip(
            couponItem = coupon,
            position = position,
            eventLabel = fragment.getString(R.string.site_location_checkout_confirmation),
            linkPosition = fragment.getString(R.string.clip)
        )
    }
}
