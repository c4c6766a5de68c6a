package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Coupons

/**
 * Builds a Coupons object from one response object.
 */
class CouponsResponseFieldMapper : ResponseFieldMapper<Coupons> {
  public override fun a(reader: RealResponseReader): Coupons = Coupons(reader)
}
