/*
 * Writes an AsMarketPlaceOrderHistory fragment into a ResponseWriter, mixing scalar strings with
 * one list field, in RESPONSE_FIELDS index order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryAsMarketPlaceOrderHistoryMarshaller(
  private val `history`: GetOrderHistoryQuery.AsMarketPlaceOrderHistory
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[0], history.__typename)
    // logistics is written as a list. MarketPlaceLogisticsWriter visits each element and wraps
    // every non-null Logistic in a LogisticMarshaller.
    writer.writeList(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[1], history.logistics, MarketPlaceLogisticsWriter)
    writer.writeString(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[2], history.orderId)
    writer.writeString(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[3], history.orderDate)
    writer.writeString(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[4],
        history.serviceType?.rawValue)
    writer.writeString(GetOrderHistoryQuery.AsMarketPlaceOrderHistory.RESPONSE_FIELDS[5], history.basketId)
  }
}
