/*
 * Adapts CartDetails.ExpiringCoupon.read to ResponseFieldMapper; only __typename is required, and
 * couponId may be null.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ExpiringCouponMapper :
  ResponseFieldMapper<CartDetails.ExpiringCoupon> {
    override fun map(reader: ResponseReader)
        : CartDetails.ExpiringCoupon {
        return CartDetails.ExpiringCoupon.read(reader)
    }
}
