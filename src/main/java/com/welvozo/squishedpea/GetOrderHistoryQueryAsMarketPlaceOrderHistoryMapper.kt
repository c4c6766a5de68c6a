/*
 * Adapts AsMarketPlaceOrderHistory.invoke to ResponseFieldMapper, so a mapper-based caller can
 * build the marketplace fragment from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryAsMarketPlaceOrderHistoryMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.AsMarketPlaceOrderHistory> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.AsMarketPlaceOrderHistory
      = GetOrderHistoryQuery.AsMarketPlaceOrderHistory.invoke(reader)
}
