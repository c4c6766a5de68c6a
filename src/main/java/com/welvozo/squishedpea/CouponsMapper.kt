/*
 * Exposes Coupons.invoke as a ResponseFieldMapper: each map call reads one Coupons object from the
 * given reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Coupons

class CouponsMapper : ResponseFieldMapper<Coupons> {
    override fun map(reader: ResponseReader): Coupons = Coupons.invoke(reader)
}
