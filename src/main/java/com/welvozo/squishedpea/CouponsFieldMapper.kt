/*
 * Lets Apollo build one GetCouponsQuery.Coupons from a response reader by delegating to
 * Coupons.fromReader; the mapper holds no state.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CouponsFieldMapper : ResponseFieldMapper<GetCouponsQuery.Coupons> {

    override fun map(reader: ResponseReader): GetCouponsQuery.Coupons {
        return GetCouponsQuery.Coupons.fromReader(
            reader = reader
        )
    }
}
