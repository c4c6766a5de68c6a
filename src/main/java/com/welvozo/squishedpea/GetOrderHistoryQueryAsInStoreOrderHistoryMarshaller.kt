/*
 * Writes an AsInStoreOrderHistory fragment field by field. The order here follows this fragment's
 * own RESPONSE_FIELDS, where orderDate comes before orderId, unlike the direct-order fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryAsInStoreOrderHistoryMarshaller(
  private val `history`: GetOrderHistoryQuery.AsInStoreOrderHistory
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[0], history.__typename)
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[1], history.orderDate)
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[2], history.orderId)
    // orderTotal is the only numeric field in this fragment, so it uses writeDouble; every other
    // field is written as a string.
    writer.writeDouble(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[3], history.orderTotal)
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[4], history.basketId)
    // A null serviceType is written as null through the safe call; otherwise its rawValue string
    // is written.
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[5],
        history.serviceType?.rawValue)
    writer.writeString(GetOrderHistoryQuery.AsInStoreOrderHistory.RESPONSE_FIELDS[6], history.deliveryDate)
  }
}
