/*
 * Adapts CartDetails.AppliedCoupon.read to Apollo's ResponseFieldMapper interface, so a coupon
 * object can be parsed through a mapper instance.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppliedCouponMapper :
  ResponseFieldMapper<CartDetails.AppliedCoupon> {
    override fun map(reader: ResponseReader)
        : CartDetails.AppliedCoupon {
        return CartDetails.AppliedCoupon.read(reader)
    }
}
