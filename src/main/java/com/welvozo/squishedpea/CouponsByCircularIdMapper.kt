package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.CouponsByCircularId

/**
 * Maps a single coupon object by calling CouponsByCircularId.read, so parsing lives in one place.
 */
class CouponsByCircularIdMapper :
        ResponseFieldMapper<CouponsByCircularId> {
    override fun a(reader: RealResponseReader): CouponsByCircularId {
        return CouponsByCircularId.read(reader)
    }
}
