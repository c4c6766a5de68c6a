package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsCountQuery.Coupons

class CouponsMarshaller(
  public val coupons: Coupons
) : ResponseFieldMarshaller {
  /**
   * Writes fields in RESPONSE_FIELDS order; a null paging is written as null.
   */
  public override fun a(writer: ResponseWriter) {
    writer.c(Coupons.RESPONSE_FIELDS[0], coupons.`__typename`)
    writer.f(Coupons.RESPONSE_FIELDS[1], coupons.paging?.let { paging -> PagingMarshaller(paging) })
  }
}
