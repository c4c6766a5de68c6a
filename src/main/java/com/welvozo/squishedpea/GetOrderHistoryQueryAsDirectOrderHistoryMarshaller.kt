/*
 * Writes an AsDirectOrderHistory fragment into a ResponseWriter as six string fields, in the index
 * order of its RESPONSE_FIELDS. Index and property must stay aligned with that list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryAsDirectOrderHistoryMarshaller(
  private val `history`: GetOrderHistoryQuery.AsDirectOrderHistory
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[0], history.__typename)
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[1], history.orderId)
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[2], history.orderDate)
    // serviceType is written as its rawValue string; the safe call writes null when serviceType is
    // absent instead of throwing.
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[3], history.serviceType?.rawValue)
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[4], history.basketId)
    writer.writeString(GetOrderHistoryQuery.AsDirectOrderHistory.RESPONSE_FIELDS[5], history.deliveryDate)
  }
}
