/*
 * Adapts the adapter's seven-argument coupon click into a click event. It forwards the coupon, the
 * position and the flags to CouponHelper.createClickHandler, adds whether the user is registered
 * and whether a zip code is set, and stores the result in clickHandlerData.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.save.data.model.CouponCarouselItem
import com.welvozo.squishedpea.utils.CouponHelper

/* ████████████████████████████████████████████████████████████████ CouponHelper: Click Handling ████████████████████████████████████████████████████████████████ */

/**
 * Factory for the public clickHandler 7-param function passed to [CouponProductAdapter].
 * Delegates to [CouponHelper.createClickHandler] and posts the result to
 * [CouponDetailsViewModel.clickHandlerData].
 */
internal class CouponClickHandlerFactory(
    private val fragment: CouponDetailsFragment
) : (CouponCarouselItem.CouponItem, Int, Boolean, Boolean, Boolean, String?, Product.BmsmTier?) -> Unit {
    override fun invoke(
        coupon: CouponCarouselItem.CouponItem, position: Int,
        isCoupon: Boolean, isViewAll: Boolean, couponCarousel: Boolean,
        couponIds: String?, bmsmTier: Product.BmsmTier?
    ) {
        // isZipNotSelected is true when the zip code view value is null or empty, and false for
        // any other text.
        CouponHelper.createClickHandler(
            coupon = coupon,
            position = position,
            isCoupon = isCoupon,
            isViewAll = isViewAll,
            couponIds = couponIds,
            bmsmTier = bmsmTier,
            isLoggedIn = fragment.couponDetailsViewModel.user.registered,
            isZipNotSelected = fragment.couponDetailsViewModel.zipCodeView.value.isNullOrEmpty()
        ).apply {
            // Inside apply, this is the created handler, so the event is stored exactly as it was
            // returned.
            fragment.couponDetailsViewModel.clickHandlerData.value = this
        }
    }
}
