/*
 * Turns a response reader into Coupons by passing it to Coupons.invoke, which reads __typename and
 * then paging.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Coupons

class CouponsResponseFieldMapper : ResponseFieldMapper<Coupons> {
  public override fun map(reader: ResponseReader): Coupons = Coupons(reader)
}
