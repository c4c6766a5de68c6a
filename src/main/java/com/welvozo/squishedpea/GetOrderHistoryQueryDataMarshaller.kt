/*
 * Writes the query's root Data by writing its single orderHistory list field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryDataMarshaller(
  private val `data`: GetOrderHistoryQuery.Data
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // OrderHistoryListWriter turns each element into an OrderHistoryMarshaller, or into null for a
    // null element.
    writer.writeList(GetOrderHistoryQuery.Data.RESPONSE_FIELDS[0], data.orderHistory,
        OrderHistoryListWriter)
  }
}
