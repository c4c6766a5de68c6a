package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponByIdQuery.CouponById
import com.welvozo.squishedpea.GetCouponByIdQuery.Data

/**
 * Root mapper returned by responseFieldMapper; reads couponById, which stays null when the
 * response holds no object.
 */
class DataMapper : ResponseFieldMapper<Data> {

    override fun a(reader: RealResponseReader): Data {
        // The lambda runs only when the field is present, so an absent object gives a null
        // couponById.
        val couponById = reader.readObject<CouponById>(Data.FIELDS[0]) { couponByIdReader -> CouponById.fromReader(couponByIdReader) }
        return Data(couponById)
    }

}
