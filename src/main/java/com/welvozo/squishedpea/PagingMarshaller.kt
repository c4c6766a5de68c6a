/*
 * Writes a Paging value back to a response writer at the same indexes that Paging.invoke reads; a
 * null total is written as null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetCouponsCountQuery.Paging

class PagingMarshaller(
  public val paging: Paging
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    writer.writeString(Paging.RESPONSE_FIELDS[0], paging.`__typename`)
    writer.writeInt(Paging.RESPONSE_FIELDS[1], paging.total)
  }
}
