package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Coupons
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Data

/**
 * Same mapping as the query's own root mapper. Keep both in step if Data changes.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): Data =
        Data(reader.e(Data.RESPONSE_FIELDS[0], CouponsReader) as Coupons?)
}
