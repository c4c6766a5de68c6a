package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds one available display coupon from a response reader via its own fromResponse.
 */
class AvailableDisplayCouponMapper: ResponseFieldMapper<CartProduct.AvailableDisplayCoupon> {
    override fun a(reader: RealResponseReader): CartProduct.AvailableDisplayCoupon {
        return CartProduct.AvailableDisplayCoupon.fromResponse(reader)
    }
}
