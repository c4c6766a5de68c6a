/*
 * Adapts CouponById.fromReader to the ResponseFieldMapper interface, so one couponById object can
 * be parsed from any ResponseReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponByIdQuery.CouponById

class CouponByIdMapper : ResponseFieldMapper<CouponById> {

    override fun map(reader: ResponseReader): GetCouponByIdQuery.CouponById {
        return CouponById.fromReader(reader)
    }

}
