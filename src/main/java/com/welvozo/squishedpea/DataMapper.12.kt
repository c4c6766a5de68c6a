package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsByCircularIdQuery.Data

/**
 * Reads the root list through CouponsByCircularIdListReader; the list itself can come back null.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): Data {
        // Each list element is handed to the item reader, which reads one coupon object.
        val couponsByCircularId = reader.h(Data.FIELDS[0], CouponsByCircularIdListReader)
        return Data(couponsByCircularId)
    }
}
