/*
 * Adapts Coupon.fromReader to the ResponseFieldMapper interface, so a single coupon object can be
 * parsed from a ResponseReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponByIdQuery.Coupon

class CouponMapper : ResponseFieldMapper<Coupon> {

    override fun map(reader: ResponseReader): GetCouponByIdQuery.Coupon {
        return Coupon.fromReader(reader)
    }

}
