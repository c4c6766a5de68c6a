package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryAsInStoreOrderHistoryMarshaller(
  private val `history`: GetOrderHistoryQuery.AsInStoreOrderHistory
) : ResponseFieldMarshaller {
  /**
   * Field order follows RESPONSE_FIELDS; orderTotal goes through h, not c, unlike the string
   * fields.
   */
  override fun a(writer: ResponseWriter) {
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[0], history.typename)
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[1], history.orderDate)
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[2], history.orderId)
    writer.h(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[3], history.orderTotal)
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[4], history.basketId)
    // A missing serviceType is written as null instead of failing.
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[5],
        history.serviceType?.rawValue)
    writer.c(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[6], history.deliveryDate)
  }
}
