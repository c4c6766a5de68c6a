package com.welvozo.squishedpea.save.data.model

import com.welvozo.squishedpea.GetCouponsQuery

/** A carousel coupon has products to shop once it is clipped with products. */
val CouponCarouselItem.CouponItem.hasProducts: Boolean
    get() = products.isNotEmpty() || state == CouponClipState.ClippedWithProducts

/** The carousel coupon as the coupons query returns it (clipped coupons are loaded). */
fun CouponCarouselItem.CouponItem.toLegacyCoupon(): GetCouponsQuery.Coupon = GetCouponsQuery.Coupon(
    "Coupon", id, name, description, title, startDate, endDate, state.isClipped, !state.isClipped, imageUrl,
    circularId, couponType, sourceSystem, loyaltyReward, multiQty, maxDiscount
)
