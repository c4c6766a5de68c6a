/*
 * Lets Apollo build one GetCouponsQuery.Coupon from a response reader by delegating to
 * Coupon.fromReader; the mapper holds no state.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponFieldMapper : ResponseFieldMapper<GetCouponsQuery.Coupon> {

    override fun map(reader: ResponseReader): GetCouponsQuery.Coupon {
        return GetCouponsQuery.Coupon.fromReader(
            reader = reader
        )
    }
}
