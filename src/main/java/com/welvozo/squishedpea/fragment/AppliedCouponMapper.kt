package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts the library mapper interface to AppliedCoupon.read for coupon objects.
 */
class AppliedCouponMapper :
  ResponseFieldMapper<CartDetails.AppliedCoupon> {
    override fun a(reader: RealResponseReader)
        : CartDetails.AppliedCoupon {
        return CartDetails.AppliedCoupon.read(reader)
    }
}
