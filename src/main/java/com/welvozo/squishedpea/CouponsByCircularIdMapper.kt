/*
 * Adapts the coupon parser to the ResponseFieldMapper interface, so a response reader can produce
 * one coupon object without knowing its fields.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.CouponsByCircularId

class CouponsByCircularIdMapper :
        ResponseFieldMapper<CouponsByCircularId> {
    override fun map(reader: ResponseReader): CouponsByCircularId {
        return CouponsByCircularId.read(reader)
    }
}
