package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsCountQuery.Data

class DataMarshaller(
  public val data: Data
) : ResponseFieldMarshaller {
  /**
   * A null coupons value is written as null instead of a nested object.
   */
  public override fun a(writer: ResponseWriter) {
    writer.f(Data.RESPONSE_FIELDS[0], data.coupons?.let { coupons -> CouponsMarshaller(coupons) })
  }
}
