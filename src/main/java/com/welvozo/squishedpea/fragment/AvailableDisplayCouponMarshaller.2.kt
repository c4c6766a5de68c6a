package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a coupon back out field by field, pairing each value with the same index in
 * availableDisplayCouponFields.
 */
class AvailableDisplayCouponMarshaller(val coupon: CartProduct.AvailableDisplayCoupon): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // All twelve indexes, 0 through 11, are used once each, so adding a field to the array
        // needs a matching write here.
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[0], coupon.typename)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[1], coupon.title)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[2], coupon.description)
        // Flag values such as clippingRequired, multiQty, targeted and loaded all go through
        // writer.g, and text values through writer.c.
        writer.g(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[3], coupon.clippingRequired)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[4], coupon.promotionType)
        writer.g(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[5], coupon.multiQty)
        writer.h(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[6], coupon.maxDiscount)
        writer.g(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[7], coupon.targeted)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[8], coupon.couponId)
        writer.g(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[9], coupon.loaded)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[10], coupon.startDate)
        writer.c(CartProduct.AvailableDisplayCoupon.availableDisplayCouponFields[11], coupon.endDate)
    }
}
