package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * The root mapper returned by GetCouponsQuery.a(); a null coupons field produces Data(null).
 */
class DataFieldMapper : ResponseFieldMapper<GetCouponsQuery.Data> {

    override fun a(reader: RealResponseReader): GetCouponsQuery.Data? {
        return GetCouponsQuery.Data(reader.e(GetCouponsQuery.Data.FIELDS[0]) { customReader ->
            GetCouponsQuery.Coupons.fromReader(
                reader = customReader
            )
        })
    }

}
