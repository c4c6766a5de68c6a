/*
 * Writes a Coupons value back to a response writer: __typename at index 0, then paging at index 1,
 * or null when paging is absent.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsCountQuery.Coupons

class CouponsMarshaller(
  public val coupons: Coupons
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(Coupons.RESPONSE_FIELDS[0], coupons.`__typename`)
    writer.writeObject(Coupons.RESPONSE_FIELDS[1], coupons.paging?.let { paging -> PagingMarshaller(paging) })
  }
}
