/*
 * Adapts Product.AvailableDisplayCoupon's reader-based factory to Apollo's ResponseFieldMapper
 * interface, so a ResponseReader can be turned into a coupon.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AvailableDisplayCouponFieldMapper : ResponseFieldMapper<Product.AvailableDisplayCoupon> {
    override fun map(reader : ResponseReader) :
        Product.AvailableDisplayCoupon = Product.AvailableDisplayCoupon.invoke(reader)
}
