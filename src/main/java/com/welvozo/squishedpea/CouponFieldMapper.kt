package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps a single coupon object from the response reader.
 */
class CouponFieldMapper : ResponseFieldMapper<GetCouponsQuery.Coupon> {

    override fun a(reader: RealResponseReader): GetCouponsQuery.Coupon? {
        return GetCouponsQuery.Coupon.fromReader(
            reader = reader
        )
    }
}
